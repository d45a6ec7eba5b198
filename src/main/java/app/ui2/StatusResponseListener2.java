/*
 * Handles a Volley string response by parsing it as JSON and reading its integer status field; the
 * value is discarded and any parse failure or missing field is only logged.
 */
package app.ui2;

import android.util.Log;

import org.json.JSONObject;

import com.android.volley.Response;

public final class StatusResponseListener2 implements Response.Listener<Object> {

    @Override
    public final void onResponse(Object response2) {
        // A non-String response throws ClassCastException here, outside the try.
        String response3 = (String) response2;
        try {
            new JSONObject(response3).getInt("status");
        } catch (Exception e) {
            Log.e("ContentValues", "onMovieDataResponse: ", e);
        }
    }
}
