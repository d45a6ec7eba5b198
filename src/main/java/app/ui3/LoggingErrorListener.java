/*
 * Volley error callback that logs each error's string form at error level under LogTagHolder.TAG.
 */
package app.ui3;

import android.util.Log;

public final class LoggingErrorListener implements com.android.volley.Response.ErrorListener {
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        Log.e(LogTagHolder.TAG, "onErrorResponse: " + error.toString());
    }
}
