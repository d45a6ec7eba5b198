package app.ui2;

import android.view.View;

import app.util.AppUtils;

public final class AutoScrollClickListener implements View.OnClickListener {

    public final HomeAdapter host;

    public AutoScrollClickListener(HomeAdapter itemHost) {
        this.host = itemHost;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.disableTemporarily(view);
        // Restart the auto-scroll countdown
        this.host.handler.removeCallbacks(this.host.hideFullscreenRunnable);
        this.host.handler.postDelayed(this.host.hideFullscreenRunnable, 5000L);
    }
}
