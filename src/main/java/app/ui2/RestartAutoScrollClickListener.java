package app.ui2;

import android.view.View;

public final class RestartAutoScrollClickListener implements View.OnClickListener {
   public final MovieFeedAdapter owner;

   public RestartAutoScrollClickListener(MovieFeedAdapter owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      owner.handler.removeCallbacks(owner.itemBinder);
      owner.handler.postDelayed(owner.itemBinder, 5000L);
   }
}
