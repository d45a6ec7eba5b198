package app.ui3;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Random;

/**
 * Pull-to-refresh listener that chooses a page and loads it.
 */
public final class RandomPageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final SearchFragment searchFragment;
    public RandomPageRefreshListener(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public final void onRefresh() {
        // Mark that next page load should clear list
        searchFragment.clearOnNextLoad = true;

        // Show toast using fragment context
        Toast.makeText(
                searchFragment.getContext(),
                "Refresh Sucessfully",
                Toast.LENGTH_SHORT).show();

        // With no saved list, category or language, a random page from 3 to 8 is loaded and
        // randomPageMode is left as it was. Any filter forces page 1 and turns random mode off.
        int pageToLoad;

        // If user has no preferences selected, pick a random page
        if (TextUtils.isEmpty(searchFragment.settings.getString("commaseparatedlist", ""))
                && TextUtils.isEmpty(searchFragment.categoryList)
                && TextUtils.isEmpty(searchFragment.genreList)) {

            pageToLoad = new Random().nextInt(6) + 3;  //random page 3..8
        } else {
            searchFragment.randomPageMode = false;
            pageToLoad = 1;
        }

        // Save page and load it
        searchFragment.page = pageToLoad;
        // clearOnNextLoad is set before this call so the load sees it. The spinner is stopped
        // right after, without waiting for data.
        searchFragment.loadPage(pageToLoad);//load particular page

        // stop refresh indicator
      SearchFragment.binding.swipeContainer
                .setRefreshing(false);
    }
}
