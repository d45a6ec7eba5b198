/*
 * Logs a failed Volley request to logcat under the tag "ContentValues"; the user sees nothing and
 * nothing is retried.
 */
package app.ui2;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class VideoDislikeErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("ContentValues", "onErrorResponse: " + error);
    }
}
