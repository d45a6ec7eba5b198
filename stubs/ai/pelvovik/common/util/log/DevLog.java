// Stand-in for the web-page ad SDK (ai.pelvovik) whose full-screen page CustomWebViewActivity shows:
// warnings go to the Android log.
package ai.pelvovik.common.util.log;

import android.util.Log;

public final class DevLog {
    public static void logW(String message) {
        Log.w("DevLog", message);
    }
}
