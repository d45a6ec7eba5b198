/*
 * Connects the player library's callbacks to shared fields on the full-screen activity:
 * youTubePlayer, isPlaying and seekTime, which ControlClickListener reads. mode is stored, but
 * none of the methods shown branch on it.
 */
package listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.zenderix.freewatchtube.Activities.FullScreenVideoActivity;
import com.zenderix.freewatchtube.R;

/**
 * The full-screen player's events: when it is ready it is kept by the screen and loads the video id
 * the screen was given; its state sets the play/pause button and its time the position the
 * forward and replay buttons start from.
 */
public final class YouTubeInitListener extends AbstractYouTubePlayerListener {

    public final FullScreenVideoActivity activity;
    public final int mode;

    public YouTubeInitListener(FullScreenVideoActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        // Stored before loading. Until this runs, ControlClickListener ignores taps because
        // youTubePlayer is null.
        activity.youTubePlayer = youTubePlayer;
        // Starts the video given in movieVideoId from 0 seconds. loadVideo begins playback, unlike
        // cueVideo.
        youTubePlayer.loadVideo(activity.movieVideoId, 0f);
    }

    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        // Buffering counts as playing, so the icon shows pause while the video loads. Every other
        // state, such as paused or ended, shows play.
        activity.isPlaying = state == PlayerConstants.PlayerState.PLAYING
                || state == PlayerConstants.PlayerState.BUFFERING;
        activity.binding.mImgPlayPause.setImageResource(activity.isPlaying ? R.drawable.ic_pause : R.drawable.ic_play);
    }

    @Override
    public final void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        // Called about once a second. It replaces any seekTime set by forward or replay, so skips
        // are measured from the last reported time.
        activity.seekTime = second;
    }
}
