/*
 * A new instance is made per button, carrying that button's index. It drives the full-screen
 * screen's local player through shared activity fields: it flips isPlaying and the icon, and it
 * seeks from seekTime, which YouTubeInitListener also rewrites each second.
 */
package listeners;

import android.view.View;

import com.zenderix.freewatchtube.Activities.FullScreenVideoActivity;
import com.zenderix.freewatchtube.R;

/**
 * The full-screen player's buttons: 0 the cast button (no Cast device: an information dialog),
 * 1 play/pause, 2 forward and 3 replay by ten seconds.
 */
public final class ControlClickListener implements View.OnClickListener {

    /**
     * Step size in seconds for both forward and replay.
     */
    public static final float SKIP_SECONDS = 10f;

    public final FullScreenVideoActivity activity;
    public final int button;

    public ControlClickListener(FullScreenVideoActivity activity, int button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        // The cast button does not need a local player, so it is handled before the null check.
        if (button == 0) {
            activity.castInfoDialog();
            return;
        }
        // Until the player reports ready there is nothing to control, so taps are ignored.
        if (activity.youTubePlayer == null) {
            return;
        }
        switch (button) {
            case 1:
                if (activity.isPlaying) {
                    activity.youTubePlayer.pause();
                } else {
                    activity.youTubePlayer.play();
                }
                // The flag is flipped locally for an immediate icon change.
                // YouTubeInitListener.onStateChange later overwrites it from the player's real
                // state.
                activity.isPlaying = !activity.isPlaying;
                activity.binding.mImgPlayPause.setImageResource(activity.isPlaying ? R.drawable.ic_pause : R.drawable.ic_play);
                break;
            case 2:
                // seekTime is advanced here and also by onCurrentSecond. Two quick taps at 30 s
                // therefore seek to 40 and then 50 before the player reports back.
                activity.seekTime = activity.seekTime + SKIP_SECONDS;
                activity.youTubePlayer.seekTo(activity.seekTime);
                break;
            default:
                // Clamped at zero: replay from 7 s seeks to 0, not -3. This default branch covers
                // index 3 and any other index.
                activity.seekTime = Math.max(0f, activity.seekTime - SKIP_SECONDS);
                activity.youTubePlayer.seekTo(activity.seekTime);
                break;
        }
    }
}
