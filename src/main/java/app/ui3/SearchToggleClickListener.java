/*
 * Toggles the search screen between its title header and its search bar. The title's visibility is
 * the only record of which mode is active. Opening swaps in the bar and the back icon, focuses the
 * field and forces the keyboard up. Closing restores the header, clears and hides the search input
 * and results, and shows the main list. After 500 ms it reloads page 1.
 */
package app.ui3;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.util.AppUtils;

import com.zenderix.freewatchtube.R;

public final class SearchToggleClickListener implements View.OnClickListener {

    public final SearchFragment searchFragment;

    public SearchToggleClickListener(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public final void onClick(View view) {

        AppUtils.disableTemporarily(view);

        // If header currently visible → open search mode
        if (SearchFragment.binding.txtTitle.getVisibility() == View.VISIBLE) {

            // A visible title means search is closed, so this branch opens it. Any other
            // visibility falls through to the closing steps below.
            SearchFragment.binding.txtTitle.setVisibility(View.GONE);
            SearchFragment.binding.searchBar.setVisibility(View.VISIBLE);

            // Change icon
            SearchFragment.binding.mImgSearch
                    .setImageDrawable(
                            searchFragment.getResources().getDrawable(R.drawable.ic_back)
                    );

            // Disable any refresh bar
            SearchFragment.binding.swipeContainerSearch.setRefreshing(false);

            // Focus search field and show keyboard
            SearchFragment.binding.edtSearch.requestFocus();

            InputMethodManager imm = (InputMethodManager) searchFragment.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            // With SHOW_FORCED the keyboard stays up until it is hidden explicitly, as the closing
            // path does. The return keeps that closing path from running on this same tap.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            return;
        }

        // ---------------- CLOSE SEARCH UI BACK TO NORMAL ----------------

        // Change icon back to search
        SearchFragment.binding.mImgSearch
                .setImageDrawable(searchFragment.getResources().getDrawable(R.drawable.ic_search));

        // Hide search input bar
        SearchFragment.binding.searchBar.setVisibility(View.GONE);

        // Restore original layout
        SearchFragment.binding.txtTitle.setVisibility(View.VISIBLE);

        // Clear text
        SearchFragment.binding.edtSearch.setText(null);

        // Hide keyboard
        SearchFragment.binding.rootView.clearFocus();
        // The keyboard forced open above does not close by itself, so it is hidden here through
        // the root view after focus is cleared.
        AppUtils.KeyboardUtils.hideKeyboard(
                searchFragment.getContext(),
                SearchFragment.binding.rootView
        );

        SearchFragment.binding.swipeContainerSearch.setRefreshing(false);
        SearchFragment.binding.swipeContainerSearch.setVisibility(View.GONE);
        SearchFragment.binding.recHomeSearch.setVisibility(View.GONE);

        // Re-show movie list areas
        SearchFragment.binding.swipeContainer.setVisibility(View.VISIBLE);
        SearchFragment.binding.recHomeOne.setVisibility(View.VISIBLE);

        // Clear old search results list
        if (searchFragment.searchResults != null &&
                searchFragment.searchResults.size() > 0) {

            // The recycled views of recHomeOne are dropped only when old search results exist.
            // With a null or empty list, both clears are skipped.
            SearchFragment.binding.recHomeOne.getRecycledViewPool().clear();
            searchFragment.searchResults.clear();
        }

        // Reload first page after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Reset to page 1
                searchFragment.page = 1;

                // The Handler was made on the click's thread, so this runs there 500 ms after
                // closing. The page is set to 1 first, so later paging counts on from it.
                searchFragment.loadPage(1);
            }
        }, 500);
    }
}
