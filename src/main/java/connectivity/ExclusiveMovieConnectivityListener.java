/*
 * Reacts to connectivity changes on the episode player. It toggles the offline layout and loads
 * the series from the activity's intent while no adapter exists yet.
 */
package connectivity;

import android.view.View;

import com.zenderix.freewatchtube.Activities.ExclusiveMovieActivity;
import com.zenderix.freewatchtube.BroadCasts.InternetConnectionBroadcast;

/** The episode player's connection listener: loads the series once the device is online. */
public final class ExclusiveMovieConnectivityListener implements InternetConnectionBroadcast.ConnectionListener {

    public final ExclusiveMovieActivity activity;

    public ExclusiveMovieConnectivityListener(ExclusiveMovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        activity.binding.noInternetLayout.setVisibility(isConnected ? View.GONE : View.VISIBLE);
        // A null adapter marks the series as not yet loaded; once one is set, later reconnects
        // leave the screen alone.
        if (isConnected && activity.adapter == null) {
            activity.loadMovie(activity.getIntent());
        }
    }
}
