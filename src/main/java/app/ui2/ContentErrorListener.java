/*
 * Writes the Volley error text to the Android error log under the tag ContentValues and takes no
 * other action.
 */
package app.ui2;

import android.util.Log;

/**
 * Error listener that only logs failure.
 */
public final class ContentErrorListener implements com.android.volley.Response.ErrorListener {

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        Log.e("ContentValues", "onErrorResponse: " + error.toString());
    }
}
