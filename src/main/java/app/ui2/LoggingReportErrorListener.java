/*
 * Logs the error text under the tag ContentValues when the checkbox-reason report request fails;
 * nothing is shown to the user.
 */
package app.ui2;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.util.Log;

public final class LoggingReportErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("ContentValues", "onErrorResponse: " + error.toString());
    }
}
