/*
 * Connects the Cast seek bar to the full-screen activity: every change updates mCurrent and the
 * time label, and only releasing the bar moves the Cast player.
 */
package seekbar;

import android.text.format.DateUtils;
import android.widget.SeekBar;

import com.zenderix.freewatchtube.Activities.FullScreenVideoActivity;

/** The Cast seek bar: shows the chosen time and moves the Cast player there when released. */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final FullScreenVideoActivity activity;

    public SeekBarListener(FullScreenVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs on every change, including changes the code makes itself, because fromUser is not
        // checked.
        activity.mCurrent = progress;
        // formatElapsedTime takes seconds: a progress of 125 shows as 02:05.
        activity.binding.mTvCurrentDuration.setText(DateUtils.formatElapsedTime(progress));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Seeking waits for release to avoid many seeks while dragging. It is skipped while no
        // Cast player exists, for example after a disconnect.
        if (activity.castYouTubePlayer != null) {
            activity.castYouTubePlayer.seekTo(seekBar.getProgress());
        }
    }
}
