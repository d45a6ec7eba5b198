/*
 * Asks SearchFragment for the next result page once the last loaded item comes into view, sharing
 * the fragment's page, lastPage and searchLoading fields with the text watcher.
 */
package app.ui3;

import androidx.recyclerview.widget.RecyclerView;

/** Pages the search results: at the end of the list the next page of the same search is asked for. */
public final class SearchResultsScrollListener extends RecyclerView.OnScrollListener {
    public final SearchFragment fragment;

    public SearchResultsScrollListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visible = fragment.resultLayoutManager.getChildCount();
        int total = fragment.resultLayoutManager.getItemCount();
        int[] first = fragment.resultLayoutManager.findFirstVisibleItemPositions(null);
        int firstVisible = first.length > 0 ? first[0] : 0;
        // Example: 5 visible, first at 15, total 20 gives 20 >= 20, so page 2 is requested;
        // searchLoading blocks repeats while set, and total > 0 stops firing on an empty list.
        if (!fragment.searchLoading && !fragment.lastPage && total > 0 && visible + firstVisible >= total) {
            fragment.searchLoading = true;
            fragment.page++;
            SearchFragment.requestData(fragment);
        }
    }
}
