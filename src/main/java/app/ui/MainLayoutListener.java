/*
 * Runs the main screen's one-time ad setup once its layout has been measured. It uses the
 * activity's initialized flag as a guard.
 */
package app.ui;

import android.view.ViewTreeObserver;

import com.zenderix.freewatchtube.Activities.MainActivity;

public final class MainLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity owner;

    public MainLayoutListener(MainActivity host) {
        this.owner = host;
    }

    // Sets up the ads only on the first layout pass.
    @Override
    public final void onGlobalLayout() {
        MainActivity mainActivity = this.owner;
        if (mainActivity.initialized) {
            return;
        }
        // The flag is set before the setup calls, so layout passes they trigger return early. The
        // listener stays registered and simply returns on every later pass.
        mainActivity.initialized = true;
        MainActivity.setupTopAd(mainActivity);
        MainActivity.setupExitAd(this.owner);
    }
}
