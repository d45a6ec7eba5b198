/*
 * Volley error listener that only logs the error text under the tag ContentValues.
 */
package app.ui2;

import android.util.Log;

public final class LogErrorListener implements com.android.volley.Response.ErrorListener {
    public LogErrorListener() {
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        Log.e("ContentValues", "onErrorResponse: " + error.toString());
    }
}
