/*
 * Posted with a delay to hide a search row's fullscreen button. INVISIBLE keeps the button's
 * space, so the row layout does not shift.
 */
package app.ui2;

import android.view.View;

public final class SearchHideFullscreenRunnable implements Runnable {

    public SearchHideFullscreenRunnable(final SearchAdapter.SearchViewHolder holder) {
        this.holder = holder;
    }

    public final SearchAdapter.SearchViewHolder holder;

    @Override
    public final void run() {
        holder.fullscreenButton.setVisibility(View.INVISIBLE);
    }
}
