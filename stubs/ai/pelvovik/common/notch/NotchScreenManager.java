// Stand-in for the web-page ad SDK (ai.pelvovik) whose full-screen page CustomWebViewActivity shows:
// lets the page draw into the display cutout.
package ai.pelvovik.common.notch;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

public final class NotchScreenManager {
    private static final NotchScreenManager INSTANCE = new NotchScreenManager();

    public static NotchScreenManager getInstance() {
        return INSTANCE;
    }

    public void setDisplayInNotch(Activity activity) {
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(params);
        }
    }
}
