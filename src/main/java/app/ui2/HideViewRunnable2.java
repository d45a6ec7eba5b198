package app.ui2;

public final class HideViewRunnable2 implements Runnable {
    public final VideoAdapter.VideoViewHolder holder;

    public HideViewRunnable2(VideoAdapter.VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        this.holder.fullscreenButton.setVisibility(4);
    }
}
