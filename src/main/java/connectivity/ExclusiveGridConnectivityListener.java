/*
 * Reacts to connectivity changes on the exclusive grid screen. It shows the offline layout, starts
 * the first page load, or closes the progress dialog, sharing the activity's movieList and
 * isLoading state.
 */
package connectivity;

import android.view.View;

import com.zenderix.freewatchtube.Activities.MoreExclusiveMovieActivity;
import com.zenderix.freewatchtube.BroadCasts.InternetConnectionBroadcast;

/** The exclusive grid's connection listener: loads the first page once the device is online. */
public final class ExclusiveGridConnectivityListener implements InternetConnectionBroadcast.ConnectionListener {

    public final MoreExclusiveMovieActivity activity;

    /** The second argument is the caller's listener id; it is not used here. */
    public ExclusiveGridConnectivityListener(MoreExclusiveMovieActivity activity, int listenerId) {
        this.activity = activity;
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        // The offline layout shows only when offline with an empty list; already loaded movies
        // stay visible while offline.
        activity.binding.noInternetLayout.setVisibility(isConnected || !activity.movieList.isEmpty() ? View.GONE : View.VISIBLE);
        if (isConnected && activity.movieList.isEmpty() && !activity.isLoading) {
            // Set before loadMovies so that further "online" events arriving during the load do
            // not start a second one.
            activity.isLoading = true;
            MoreExclusiveMovieActivity.loadMovies(activity);
        } else if (!isConnected && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
