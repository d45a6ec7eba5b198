/*
 * Drives paging for the exclusive grid. Each scroll event reads the staggered layout manager. When
 * the user scrolls down near the end, it sets isLoading and increments currentPage before calling
 * loadMovies. The activity must clear isLoading, and clear hasMoreItems when pages run out;
 * otherwise loading stops or repeats.
 */
package listeners;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.freewatchtube.Activities.MoreExclusiveMovieActivity;

/** Loads the next page of the exclusive grid when its last item comes into view. */
public final class ExclusiveScrollListener extends RecyclerView.OnScrollListener {

    public final MoreExclusiveMovieActivity activity;

    public ExclusiveScrollListener(MoreExclusiveMovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // A staggered grid reports one last-visible position per span, so the largest is taken.
        // Passing null lets the manager allocate the array.
        int[] last = activity.layoutManager.findLastVisibleItemPositions(null);
        activity.lastVisibleItem = 0;
        for (int position : last) {
            activity.lastVisibleItem = Math.max(activity.lastVisibleItem, position);
        }
        int total = activity.layoutManager.getItemCount();
        // Example: with 30 items and a threshold of 4, loading starts once position 25 is visible,
        // because 25 + 4 >= 29. The dy > 0 check ignores upward scrolls.
        if (dy > 0 && !activity.isLoading && activity.hasMoreItems
                && activity.lastVisibleItem + activity.visibleThreshold >= total - 1) {
            // Set before the load starts, so scroll events that arrive in the meantime cannot
            // request the same page again.
            activity.isLoading = true;
            activity.currentPage++;
            MoreExclusiveMovieActivity.loadMovies(activity);
        }
    }
}
