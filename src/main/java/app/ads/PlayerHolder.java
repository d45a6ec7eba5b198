/*
 * Wraps one YouTubePlayerView so a list row can hold it and later free it. release simply forwards
 * to the view's own release.
 */
package app.ads;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * The inline player a list row may hold; the lists keep it in a one-slot array and release it when
 * their page is left.
 */
public final class PlayerHolder {
    public final YouTubePlayerView playerView;

    public PlayerHolder(YouTubePlayerView playerView) {
        this.playerView = playerView;
    }

    public final void release() {
        this.playerView.release();
    }
}
