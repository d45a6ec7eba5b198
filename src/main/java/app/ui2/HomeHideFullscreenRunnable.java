/*
 * Runnable that hides one home row's fullscreen button. It keeps that holder, so a later run acts
 * on it even after the holder is rebound.
 */
package app.ui2;

import android.view.View;

final public class HomeHideFullscreenRunnable implements Runnable {
    public final HomeAdapter.MovieViewHolder holder;

    public HomeHideFullscreenRunnable(HomeAdapter.MovieViewHolder holder) {
        this.holder=holder;
    }

    public final void run() {
        // INVISIBLE keeps the button's layout space, unlike GONE.
        holder.fullscreenButton.setVisibility(View.INVISIBLE);
    }
}
