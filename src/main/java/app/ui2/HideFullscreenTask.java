/*
 * Runnable that makes one card's fullscreen button invisible when it runs; the adapter posts it
 * with a delay after a tap on the card's player.
 */
package app.ui2;

import android.view.View;

public final class HideFullscreenTask implements Runnable {
    public final MovieListAdapter.CardViewHolder holder;

    public HideFullscreenTask(MovieListAdapter.CardViewHolder cardViewHolder) {
        this.holder = cardViewHolder;
    }

    @Override
    public void run() {
        this.holder.iv_fullscreen.setVisibility(View.INVISIBLE);
    }
}
