/*
 * Postpones the host's hideFullscreenRunnable on every click by cancelling it and posting it again
 * on the host's handler.
 */
package app.ui2;

import android.view.View;

import app.util.AppUtils;

public final class VideoControlsAutoHideClickListener implements View.OnClickListener {
    public final VideoAdapter host;

    public VideoControlsAutoHideClickListener(VideoAdapter host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.disableTemporarily(view);
        // Restart the delayed callback so it runs 5 seconds after the last click.
        this.host.handler.removeCallbacks(this.host.hideFullscreenRunnable);
        // With clicks at 0 s and 3 s, the runnable runs once, at 8 s.
        this.host.handler.postDelayed(this.host.hideFullscreenRunnable, 5000L);
    }
}
