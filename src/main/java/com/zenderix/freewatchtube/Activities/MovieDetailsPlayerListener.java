package com.zenderix.freewatchtube.Activities;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import f6.ts;

import java.util.Set;

/**
 * Each call to e adds a new PlayerStateCallback instance to the set held by the player view, so
 * repeated calls register several callbacks.
 */
public final class MovieDetailsPlayerListener extends pa.a_2 {
    public final MovieDetailsActivity activity;

    @Override
    public final void e(oa.e_2 player) {
        YouTubePlayerView playerView = activity.binding.playerView;
        PlayerStateCallback callback = new PlayerStateCallback();
        ts listenerHolder = playerView.u;
        ((Set) listenerHolder.v).add(callback);
    }

    public MovieDetailsPlayerListener(MovieDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
