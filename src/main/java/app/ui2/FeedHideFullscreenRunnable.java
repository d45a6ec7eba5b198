package app.ui2;

import android.view.View;

public final class FeedHideFullscreenRunnable implements Runnable {
    public final MovieListAdapter2.MovieViewHolder holder;

    public FeedHideFullscreenRunnable(MovieListAdapter2.MovieViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.fullscreenButton.setVisibility(View.INVISIBLE);
    }
}
