/*
 * Logs a failed dislikepost request and changes nothing else, so the post's like state stays as it
 * was.
 */
package app.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DislikeErrorListener implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("ContentValues", "onDislikeError: " + error);
    }
}
