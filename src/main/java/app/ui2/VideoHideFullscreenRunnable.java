/*
 * Hides the held row's fullscreen button; INVISIBLE keeps its layout space, so nothing around it
 * shifts.
 */
package app.ui2;

import android.view.View;

public final class VideoHideFullscreenRunnable implements Runnable {
    public final VideoAdapter.VideoViewHolder holder;

    public VideoHideFullscreenRunnable(VideoAdapter.VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        this.holder.fullscreenButton.setVisibility(View.INVISIBLE);
    }
}
