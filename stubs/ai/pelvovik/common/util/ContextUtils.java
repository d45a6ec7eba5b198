// Stand-in for the web-page ad SDK (ai.pelvovik) whose full-screen page CustomWebViewActivity shows:
// whether an activity is finishing or destroyed.
package ai.pelvovik.common.util;

import android.app.Activity;

public final class ContextUtils {
    public static boolean isDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
