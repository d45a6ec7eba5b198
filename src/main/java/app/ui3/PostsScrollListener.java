/*
 * Watches the profile-series list and, once its end comes into view, advances the fragment's page
 * and schedules a load of it. All paging state lives in the fragment's public fields, which this
 * listener reads and writes.
 */
package app.ui3;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

public final class PostsScrollListener extends RecyclerView.OnScrollListener {

    public final UserProfileSeriesFragment fragment;

    public PostsScrollListener(UserProfileSeriesFragment userProfileSeriesFragment) {
        this.fragment = userProfileSeriesFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        fragment.visibleItemCount = fragment.layoutManager.getChildCount();
        fragment.totalItemCount = fragment.layoutManager.getItemCount();

        int[] firstVisibleItems = fragment.layoutManager.findFirstVisibleItemPositions(null);
        if (firstVisibleItems.length > 0) {
            fragment.firstVisiblePosition = firstVisibleItems[0];
        }
        // With 5 items visible, the first at position 15 and 20 in total, 5 + 15 >= 20 triggers a
        // load; loading and lastPage stop a second request.
        if (!fragment.loading && (fragment.visibleItemCount + fragment.firstVisiblePosition) >= fragment.totalItemCount && !fragment.lastPage) {

            fragment.loading = true;
            fragment.page +=1;


            // The load is posted rather than called, so it runs after this scroll callback
            // returns.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(
                    new LoadNextPageRunnable(this),
                    0);

        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Do nothing
    }
}
