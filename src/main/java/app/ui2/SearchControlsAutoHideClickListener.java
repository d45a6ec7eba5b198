/*
 * Restarts the auto-hide countdown for the search row's fullscreen control each time the row is
 * clicked.
 */
package app.ui2;

import android.view.View;

import app.util.AppUtils;

public final class SearchControlsAutoHideClickListener implements View.OnClickListener {

    public final SearchAdapter outer;

    public SearchControlsAutoHideClickListener(SearchAdapter outer) {
        this.outer = outer;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.disableTemporarily(view);
        // Removing first means clicks at 0 s and 3 s hide the control at 8 s, not at 5 s.
        this.outer.handler.removeCallbacks(this.outer.hideFullscreenRunnable);
        this.outer.handler.postDelayed(this.outer.hideFullscreenRunnable, 5000);
    }
}
