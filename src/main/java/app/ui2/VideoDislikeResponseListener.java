/*
 * Checks only that the reply is JSON with an integer "status"; the value is read and dropped.
 */
package app.ui2;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONObject;

/** Answer to {@link VideoDislikeRequest}; the row already shows the unliked state. */
public final class VideoDislikeResponseListener implements Response.Listener<String> {
    @Override
    public final void onResponse(String response) {
        try {
            // A malformed body or a missing key is logged and otherwise ignored.
            new JSONObject(response).getInt("status");
        } catch (Exception e) {
            Log.e("ContentValues", "onMovieDataResponse: ", e);
        }
    }
}
