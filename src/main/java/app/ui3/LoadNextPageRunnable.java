/*
 * Runs on the main thread to fetch the next profile-series page, asking the scroll listener's
 * fragment to load its page field, which the listener has already advanced.
 */
package app.ui3;

public final class LoadNextPageRunnable implements Runnable {

    public final PostsScrollListener scrollListener;

    public LoadNextPageRunnable(PostsScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public final void run() {
        UserProfileSeriesFragment fragment = scrollListener.fragment;
        fragment.loadPosts(fragment.page);
    }
}
