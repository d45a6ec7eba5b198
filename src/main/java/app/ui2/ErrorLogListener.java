/*
 * Logs each Volley request error at error level under the tag ContentValues, after the prefix
 * "onErrorResponse: ", and takes no other action.
 */
package app.ui2;

import android.util.Log;

public final class ErrorLogListener implements com.android.volley.Response.ErrorListener {
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        StringBuilder sb = new StringBuilder("onErrorResponse: ");
        sb.append(error.toString());
        Log.e("ContentValues", sb.toString());
    }
}
