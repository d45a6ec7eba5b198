/*
 * Builds a plain-text ACTION_SEND intent with the movie title as its subject and a formatted
 * message as its body. The intent opens through a chooser, and afterwards a MovieDetails analytics
 * event tagged with the button name is logged.
 */
package ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;
import com.zenderix.freewatchtube.R;

import app.util.AppUtils;

/** Shares the post's title with the app's store link through the system share sheet. */
public final class ShareClickListener implements View.OnClickListener {

    public final MovieDetailsActivity activity;

    public ShareClickListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.disableTemporarily(view);
        MovieDetailsActivity.markAdShown();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.movie.title);
        // details_share_text is formatted with three arguments in this order: the movie title, the
        // app name, and a store-page URL built from this app's package name.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.details_share_text, activity.movie.title,
                activity.getString(R.string.app_name),
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.details_share)));
        Bundle bundle = new Bundle();
        bundle.putString("Button", "Share");
        activity.mFirebaseAnalytics.logEvent("MovieDetails", bundle);
    }
}
