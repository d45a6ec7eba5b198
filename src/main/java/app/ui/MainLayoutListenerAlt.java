/*
 * Global layout listener that triggers the main activity's top-ad and then exit-ad setup after
 * layout.
 */
package app.ui;

import android.view.ViewTreeObserver;

import com.zenderix.freewatchtube.Activities.MainActivity;

public final class MainLayoutListenerAlt implements ViewTreeObserver.OnGlobalLayoutListener {

    public final MainActivity host;

    public MainLayoutListenerAlt(MainActivity host) {
        this.host = host;
    }

    @Override
    public final void onGlobalLayout() {
        MainActivity activity = host;
        // The guard is the activity's shared initialized flag, so repeated layout passes, or
        // another listener that already set it, cause no second setup.
        if (!activity.initialized) {
            activity.initialized = true;
            MainActivity.setupTopAd(activity);
            MainActivity.setupExitAd(host);
        }
    }
}
