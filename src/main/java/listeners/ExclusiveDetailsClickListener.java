/*
 * Maps a button index to an action on the exclusive details screen, using the movie model and
 * position that the activity holds. Every case either finishes the activity or starts another
 * screen or chooser built from those fields, so movieModel must be set before any button other
 * than back is tapped.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.zenderix.freewatchtube.Activities.ExclusiveMovieActivity;
import com.zenderix.freewatchtube.Activities.ExclusiveMovieDetailsActivity;
import com.zenderix.freewatchtube.Activities.UserProfileActivity;
import com.zenderix.freewatchtube.R;

/**
 * The exclusive details screen's buttons: 0 back, 1 watch now (the player at the screen's episode),
 * 2 the uploader's profile, 3 more (shares the series).
 */
public final class ExclusiveDetailsClickListener implements View.OnClickListener {

    public final ExclusiveMovieDetailsActivity activity;
    public final int which;

    public ExclusiveDetailsClickListener(ExclusiveMovieDetailsActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        switch (which) {
            case 0:
                activity.finish();
                break;
            case 1:
                Intent player = new Intent(activity, ExclusiveMovieActivity.class);
                // These extra keys must match the ones the player screen reads. position is cast
                // to int, so the receiver has to read it as an int extra.
                player.putExtra("movie_model", activity.movieModel);
                player.putExtra("position", (int) activity.position);
                activity.startActivity(player);
                break;
            case 2:
                Intent profile = new Intent(activity, UserProfileActivity.class);
                // The profile screen receives only the uploader's id taken from the model.
                profile.putExtra("user_id", activity.movieModel.getUser_id());
                activity.startActivity(profile);
                break;
            default:
                // The default branch also catches any index above 3. ACTION_SEND with text/plain
                // lets any app that accepts shared text offer itself. The body is a formatted
                // string resource filled with the title and a store link built from the package
                // name.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, activity.movieModel.getTitle());
                share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.exclusive_share_text, activity.movieModel.getTitle(),
                        "https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                // Wrapping the intent in a chooser shows the app picker every time instead of
                // using a saved default.
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.exclusive_share)));
                break;
        }
    }
}
