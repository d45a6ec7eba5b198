/*
 * Each click restarts a five-second timer on the adapter's handler, after which
 * hideFullscreenRunnable runs.
 */
package app.ui2;

import android.view.View;

public final class FeedControlsAutoHideClickListener implements View.OnClickListener {
   public final MovieFeedAdapter owner;

   public FeedControlsAutoHideClickListener(MovieFeedAdapter owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      // Removing the pending run first means taps at 0 s and 3 s hide the control at 8 s, not at 5
      // s.
      owner.handler.removeCallbacks(owner.hideFullscreenRunnable);
      owner.handler.postDelayed(owner.hideFullscreenRunnable, 5000L);
   }
}
