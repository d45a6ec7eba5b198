/*
 * Starts the full-screen player for the trailer of the details screen's movie and logs the tap to
 * analytics.
 */
package ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenderix.freewatchtube.Activities.FullScreenVideoActivity;
import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

import app.util.AppUtils;

/** Opens the post's trailer in the full-screen player. */
public final class FullscreenClickListener implements View.OnClickListener {

    public final MovieDetailsActivity activity;

    public FullscreenClickListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Briefly disables the tapped view so that a double tap cannot open two players.
        AppUtils.disableTemporarily(view);
        MovieDetailsActivity.markAdShown();
        Intent intent = new Intent(activity, FullScreenVideoActivity.class);
        // The extra keys must match the ones FullScreenVideoActivity reads. isTrailer is always
        // true on this path.
        intent.putExtra("movieVideoId", activity.movie.trailer);
        intent.putExtra("isMovie", activity.movie.isMovie);
        intent.putExtra("isTrailer", true);
        activity.startActivity(intent);
        // Logged as a "MovieDetails" event whose Button parameter names the tapped control.
        Bundle bundle = new Bundle();
        bundle.putString("Button", "Full Screen");
        activity.mFirebaseAnalytics.logEvent("MovieDetails", bundle);
    }
}
