package app.ui3;

import android.os.Handler;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Initiates data reload from page 1.
 */
public final class ResetPageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final SearchFragment searchFragment;

    public ResetPageRefreshListener(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    /**
     * page is reset before the task is posted, so RefreshTask sees 1. The spinner stops now, and
     * the reload runs 500 ms later on the current thread's looper.
     */
    @Override
    public final void onRefresh() {
        // Show user feedback
        Toast.makeText(
                searchFragment.getContext(),
                "Refresh Sucessfully",
                Toast.LENGTH_SHORT
        ).show();

        // Reset page so next load starts at the first page
        searchFragment.page = 1;
        searchFragment.resultItems.clear();

        // Delayed reload using a Handler(500ms)
        new Handler().postDelayed(new RefreshTask(searchFragment), 500L);

        // stop the refreshing animation
       SearchFragment.binding.swipeContainerSearch
                .setRefreshing(false);
    }
}
