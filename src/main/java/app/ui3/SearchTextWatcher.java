/*
 * Restarts the search from page 1 on every edit, switching the screen from the home list to the
 * search list and emptying the old results before the request.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Runs a search on every change of the search text. An empty text sends nothing; the results list
 * shows the answer for page 1 of the new text.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchFragment fragment;

    public SearchTextWatcher(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Counted on every edit, even one that leaves the field empty, before the empty check
        // returns.
        fragment.searchRun++;
        if (s.toString().trim().isEmpty()) {
            return;
        }
        SearchFragment.binding.swipeContainer.setVisibility(View.GONE);
        SearchFragment.binding.recHomeOne.setVisibility(View.GONE);
        SearchFragment.binding.llNodata.setVisibility(View.GONE);
        SearchFragment.binding.swipeContainerSearch.setVisibility(View.VISIBLE);
        SearchFragment.binding.recHomeSearch.setVisibility(View.VISIBLE);
        // The list is emptied and the adapter told at once, so results for the old text never stay
        // under the new one.
        fragment.resultItems.clear();
        SearchFragment.resultAdapter.notifyDataSetChanged();
        fragment.page = 1;
        fragment.lastPage = false;
        // Set before the request so the scroll listener cannot ask for page 2 while page 1 loads;
        // lastPage is reset so paging can run again for the new text.
        fragment.searchLoading = true;
        SearchFragment.requestData(fragment);
    }
}
