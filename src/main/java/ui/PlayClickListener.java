/*
 * Swaps the details screen's thumbnail for the player in one pass. Visibility changes come first.
 * The player is then tied to the activity lifecycle, initialized and queued to load the trailer.
 * Finally a view-count request goes out on a fresh Volley queue.
 */
package ui;

import android.view.View;

import com.android.volley.toolbox.Volley;
import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;
import com.zenderix.freewatchtube.Activities.MovieDetailsPlayerListener;
import com.zenderix.freewatchtube.Activities.PlayerReadyListener;

import app.ui.PostViewErrorListener;
import app.ui.MoviePostViewRequest;
import app.ui.MovieViewsResponseListener;

/**
 * Starts the trailer inline: the thumbnail gives way to the YouTube player, which loads the post's
 * trailer id once it is ready, and the post's view is counted on the server (the answer updates the
 * views shown). The details screen clicks it as soon as it opens.
 */
public final class PlayClickListener implements View.OnClickListener {

    public final MovieDetailsActivity activity;

    public PlayClickListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.binding.mImgPlay.setVisibility(View.GONE);
        activity.binding.ivMain.setVisibility(View.GONE);
        activity.binding.mProgress.setVisibility(View.VISIBLE);
        activity.binding.youtubeplayer.setVisibility(View.VISIBLE);
        activity.binding.ivFullscreen.setVisibility(View.VISIBLE);
        // The player is registered as a lifecycle observer before initialize, so it follows the
        // activity's lifecycle from the start.
        activity.getLifecycle().addObserver(activity.binding.youtubeplayer);
        activity.binding.youtubeplayer.initialize(new MovieDetailsPlayerListener(activity));
        // The trailer id is read from activity.movie now and handed to PlayerReadyListener, which
        // receives the player only once it is ready.
        activity.binding.youtubeplayer.getYouTubePlayerWhenReady(new PlayerReadyListener(activity, activity.movie.trailer));
        // Each click creates a new request queue rather than reusing a shared one.
        Volley.newRequestQueue(activity).add(new MoviePostViewRequest(activity, new MovieViewsResponseListener(activity),
                new PostViewErrorListener()));
    }
}
