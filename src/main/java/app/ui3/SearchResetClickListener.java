/*
 * Closes an open search bar by clicking the search button, so both paths share the button's
 * closing logic.
 */
package app.ui3;

import android.view.View;

/** The clear button of the search bar: closes the search, as the search button does. */
public final class SearchResetClickListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public SearchResetClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // When the bar is already hidden the click does nothing, so it never reopens the search.
        if (SearchFragment.binding.searchBar.getVisibility() == View.VISIBLE) {
            SearchFragment.binding.btnSearch.performClick();
        }
    }
}
