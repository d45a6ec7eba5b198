/*
 * Logs a failed like request under the "ContentValues" tag and leaves the screen as it is.
 */
package app.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LikeErrorListener implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("ContentValues", "onLikeError: " + error);
    }
}
