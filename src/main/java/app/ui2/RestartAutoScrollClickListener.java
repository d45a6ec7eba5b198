package app.ui2;

import android.view.View;

public final class RestartAutoScrollClickListener implements View.OnClickListener {
   public final MovieListAdapter2 owner;

   public RestartAutoScrollClickListener(MovieListAdapter2 owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      owner.handler.removeCallbacks(owner.itemBinder);
      owner.handler.postDelayed(owner.itemBinder, 5000L);
   }
}
