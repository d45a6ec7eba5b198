package app.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/** The inline trailer player a list row may hold; release() frees it when the list pauses. */
public final class VideoPlayer {
    public final YouTubePlayerView view;

    public VideoPlayer(YouTubePlayerView view) {
        this.view = view;
    }

    public void release() {
        view.release();
    }
}
