/*
 * Infinite-scroll listener for SearchFragment's results. On each scroll it copies the layout
 * manager's counts into the fragment's fields. When the loaded end is on screen, it raises page
 * and calls SearchFragment.fetchPage. Any scroll state change hides the keyboard.
 */
package app.ui3;

import android.content.Context;
import android.view.View;
import android.os.Handler;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

public final class FeedScrollListener extends RecyclerView.OnScrollListener {
   public final SearchFragment fragment;

   @Override
   public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      this.fragment.visibleCount = this.fragment.searchLayoutManager.getChildCount();
      this.fragment.totalCount = this.fragment.searchLayoutManager.getItemCount();
      // Returns one position per span; the first span's position is used.
      int[] positions = this.fragment.searchLayoutManager.findFirstVisibleItemPositions(null);
      if (positions.length > 0) {
         this.fragment.firstVisible = positions[0];
      }

      // Example: 6 visible plus first position 14 is at least 20 items, so the next page loads.
      // needsReload stays true afterwards, so further scrolls do nothing until it is reset
      // elsewhere.
      if (!this.fragment.needsReload && this.fragment.visibleCount + this.fragment.firstVisible >= this.fragment.totalCount && !this.fragment.noMoreResults) {
         this.fragment.needsReload = true;
         // Raised before the fetch so fetchPage requests the next page.
         this.fragment.page++;
         SearchFragment.binding.progressLoadMore.setVisibility(View.VISIBLE);
         SearchFragment.binding.llNodata.setVisibility(View.GONE);
         (new Handler(Looper.getMainLooper())).postDelayed(() -> SearchFragment.fetchPage(this.fragment), 0L);
      }

   }

   /**
    * Fires on every state change, including the start of a drag, hiding the keyboard from the
    * search box's window.
    */
   @Override
   public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      ((InputMethodManager)this.fragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(SearchFragment.binding.edtSearch.getWindowToken(), 0);
   }

   public FeedScrollListener(SearchFragment fragment) {
      this.fragment = fragment;
   }
}
