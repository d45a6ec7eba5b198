/*
 * Tap handler on the home player area that restarts the timer that hides the fullscreen button.
 */
package app.ui2;

import android.view.View;

import app.util.AppUtils;

public final class HomeControlsAutoHideClickListener implements View.OnClickListener {

    public final HomeAdapter host;

    public HomeControlsAutoHideClickListener(HomeAdapter itemHost) {
        this.host = itemHost;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.disableTemporarily(view);
        // Restart the fullscreen-button hide countdown
        this.host.handler.removeCallbacks(this.host.hideFullscreenRunnable);
        // At 5000 ms, the button hides five seconds after the latest tap.
        this.host.handler.postDelayed(this.host.hideFullscreenRunnable, 5000L);
    }
}
