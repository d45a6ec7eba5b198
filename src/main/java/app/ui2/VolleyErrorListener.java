/*
 * Logs any Volley request error, using its toString text under the ContentValues tag; the request
 * is not retried and the user is not told.
 */
package app.ui2;

import android.util.Log;

import com.android.volley.Response;

public final class VolleyErrorListener implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyError) {
        Log.e("ContentValues", "onErrorResponse: " + volleyError.toString());
    }
}
