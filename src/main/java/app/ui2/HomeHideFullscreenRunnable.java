package app.ui2;

final public class HomeHideFullscreenRunnable implements Runnable {
    public final HomeAdapter.MovieViewHolder holder;

    public HomeHideFullscreenRunnable(HomeAdapter.MovieViewHolder holder) {
        this.holder=holder;
    }

    public final void run() {
        // 4 is View.INVISIBLE, so the button keeps its layout space, unlike GONE.
        holder.fullscreenButton.setVisibility(4);
    }
}
