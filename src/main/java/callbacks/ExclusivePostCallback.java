/*
 * Handles the answer to the request for one exclusive post: it keeps the first post as the
 * activity's movie, collects a file name for each episode link and hands both to a new
 * ExclusiveAdapter, which it sets on the activity's pager. Any failed call, missing body, non-1
 * status or empty result ends in notFound, which shows a message and closes the activity.
 */
package callbacks;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zenderix.freewatchtube.Activities.ExclusiveMovieActivity;
import com.zenderix.freewatchtube.Model.EpisodeModel;
import com.zenderix.freewatchtube.Model.ExclusiveDataModel;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.exlusive.ExclusiveResponseModel;

import java.util.ArrayList;

import adapters.ExclusiveAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The post the player asked for by id: plays its episodes from the requested one, or tells that the
 * post can't be found and closes the player.
 */
public final class ExclusivePostCallback implements Callback<ExclusiveResponseModel> {

    public final ExclusiveMovieActivity activity;

    public ExclusivePostCallback(ExclusiveMovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<ExclusiveResponseModel> call, @NonNull Response<ExclusiveResponseModel> response) {
        ExclusiveResponseModel body = response.body();
        // Only status 1 with at least one result counts as found; the checks run left to right so
        // getResult() is never read on a null body.
        if (body == null || body.getStatus() != 1 || body.getResult() == null || body.getResult().isEmpty()) {
            notFound();
            return;
        }
        ExclusiveDataModel post = body.getResult().get(0);
        activity.movieModel = post;
        // A fresh list replaces any earlier one, so a repeated answer does not add its episodes
        // twice.
        activity.episodeLinks = new ArrayList();
        for (EpisodeModel episodeModel : post.getEpisodeModelArrayList()) {
            activity.episodeLinks.add(ExclusiveMovieActivity.getFileName(episodeModel.getLink()));
        }
        // A post with no episodes hides the static progress bar and shows a message but, unlike
        // notFound, leaves the activity open.
        if (activity.episodeLinks.isEmpty()) {
            ExclusiveMovieActivity.progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, activity.getResources().getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
            return;
        }
        activity.adapter = new ExclusiveAdapter(activity, activity.episodeLinks, post);
        activity.viewPager.setAdapter(activity.adapter);
        // Jumps without animation to the page recorded in activity.position, so the episode chosen
        // before loading is the one shown first.
        activity.viewPager.setCurrentItem(activity.position, false);
    }

    @Override
    public void onFailure(@NonNull Call<ExclusiveResponseModel> call, @NonNull Throwable t) {
        notFound();
    }

    /**
     * Shared by the failure paths; finish() closes the player after the message is queued.
     */
    private void notFound() {
        Toast.makeText(activity, activity.getResources().getString(R.string.couldn_t_find_post_to_play), Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
