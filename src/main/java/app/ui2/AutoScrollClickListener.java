package app.ui2;

import android.view.View;

import app.util.AppUtils;

public final class AutoScrollClickListener implements View.OnClickListener {

    public final ItemHost host;

    public AutoScrollClickListener(ItemHost itemHost) {
        this.host = itemHost;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.disableTemporarily(view);
        // Restart the auto-scroll countdown
        this.host.handler.removeCallbacks(this.host.autoScrollRunnable);
        this.host.handler.postDelayed(this.host.autoScrollRunnable, 5000L);
    }
}
