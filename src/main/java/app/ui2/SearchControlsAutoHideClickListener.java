package app.ui2;

import android.view.View;

import app.util.AppUtils;

public final class SearchControlsAutoHideClickListener implements View.OnClickListener {

    public final SearchAdapter outer;

    public SearchControlsAutoHideClickListener(SearchAdapter outer2) {
        this.outer = outer2;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.disableTemporarily(view);
        SearchAdapter searchAdapter = this.outer;
        searchAdapter.handler.removeCallbacks(searchAdapter.hideFullscreenRunnable);
        SearchAdapter searchAdapter2 = this.outer;
        searchAdapter2.handler.postDelayed(searchAdapter2.hideFullscreenRunnable, 5000);
    }
}
