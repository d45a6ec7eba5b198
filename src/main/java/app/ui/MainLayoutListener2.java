/*
 * Global layout listener that runs the main activity's ad setup once, after the first layout pass.
 */
package app.ui;

import android.view.ViewTreeObserver;

import com.zenderix.freewatchtube.Activities.MainActivity;

public final class MainLayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {

    public final MainActivity host;

    public MainLayoutListener2(MainActivity host) {
        this.host = host;
    }

    @Override
    public final void onGlobalLayout() {
        MainActivity instance = this.host;
        // onGlobalLayout fires on every layout pass, and the activity's initialized flag limits
        // the top-ad and exit-ad setup to one run. Any other listener sharing that flag also
        // skips.
        if (!instance.initialized) {
            instance.initialized = true;
            MainActivity.setupTopAd(instance);
            MainActivity.setupExitAd(this.host);
        }
    }
}
