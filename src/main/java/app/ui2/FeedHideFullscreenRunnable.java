/*
 * Hides one view holder's fullscreen button when run.
 */
package app.ui2;

import android.view.View;

public final class FeedHideFullscreenRunnable implements Runnable {
    public final MovieFeedAdapter.MovieViewHolder holder;

    public FeedHideFullscreenRunnable(MovieFeedAdapter.MovieViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift.
        holder.fullscreenButton.setVisibility(View.INVISIBLE);
    }
}
