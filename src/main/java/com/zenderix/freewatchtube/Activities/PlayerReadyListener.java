/*
 * Receives the YouTube player once it is available and keeps it in the static
 * MovieDetailsActivity.player field. It loads the trailer unless the config says to skip video
 * loading, hides the progress bar, then shows the main card after a short delay.
 */
package com.zenderix.freewatchtube.Activities;

import android.os.Handler;
import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;

import app.config.AppConfig;

public final class PlayerReadyListener implements YouTubePlayerCallback {
    public final MovieDetailsActivity activity;
    public final String trailerId;

    @Override
    public final void onYouTubePlayer(YouTubePlayer player) {
        // Stored statically, so the most recent player replaces any earlier one for all
        // MovieDetailsActivity instances.
        MovieDetailsActivity.player = player;
        if (!AppConfig.skipVideoLoad) {
            // Skipped entirely when AppConfig.skipVideoLoad is set; otherwise the trailer id is
            // passed with a start value of 0.
            player.loadVideo(trailerId, 0f);
        }
        activity.binding.mProgress.setVisibility(View.GONE);
        // The 200 ms delay means the card appears a moment after the spinner is hidden, not in the
        // same frame.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                activity.binding.cvMain.setVisibility(View.VISIBLE);
            }
        }, 200);
    }

    public PlayerReadyListener(MovieDetailsActivity activity, String trailerId) {
        this.activity = activity;
        this.trailerId = trailerId;
    }
}
