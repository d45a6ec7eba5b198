package com.zenderix.freewatchtube.Activities;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Each call to onReady adds a new PlayerStateCallback instance to the set held by the player view, so
 * repeated calls register several callbacks.
 */
public final class MovieDetailsPlayerListener extends AbstractYouTubePlayerListener {
    public final MovieDetailsActivity activity;

    @Override
    public final void onReady(YouTubePlayer player) {
        YouTubePlayerView playerView = activity.binding.youtubeplayer;
        PlayerStateCallback callback = new PlayerStateCallback();
        playerView.addYouTubePlayerListener(callback);
    }

    public MovieDetailsPlayerListener(MovieDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
