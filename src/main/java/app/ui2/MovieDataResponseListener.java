/*
 * Parses each Volley string response as JSON and reads its integer status field; a body that is
 * not valid JSON, or has no integer status, is caught and logged with its exception.
 */
package app.ui2;

import android.util.Log;

import org.json.JSONObject;

public final class MovieDataResponseListener implements com.android.volley.Response.Listener {
    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        try {
            new JSONObject(str).getInt("status");
        } catch (Exception e) {
            Log.e("ContentValues", "onMovieDataResponse: ", e);
        }
    }
}
