/*
 * Runnable that reloads the search feed by passing its fragment to SearchFragment.requestData.
 */
package app.ui3;

public final class RefreshTask implements Runnable {

    public final SearchFragment searchFragment;

    public RefreshTask(SearchFragment fragment) {
        this.searchFragment = fragment;
    }

    @Override
    public final void run() {
        // Reload feed
        SearchFragment.requestData(searchFragment);
    }
}
