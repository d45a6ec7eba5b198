package com.zenderix.freewatchtube.Activities;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Each call to onReady adds a new NoOpPlayerListener instance to the set held by the player view, so
 * repeated calls register several listeners.
 */
public final class MovieDetailsPlayerListener extends AbstractYouTubePlayerListener {
    public final MovieDetailsActivity activity;

    @Override
    public final void onReady(YouTubePlayer player) {
        YouTubePlayerView playerView = activity.binding.youtubeplayer;
        NoOpPlayerListener listener = new NoOpPlayerListener();
        playerView.addYouTubePlayerListener(listener);
    }

    public MovieDetailsPlayerListener(MovieDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
