/*
 * Success callback for the search like request.
 */
package app.ui2;

import org.json.JSONObject;

/**
 * Reads the response's status; malformed JSON or a missing status is silently ignored.
 */
public final class SearchLikeResponseListener implements com.android.volley.Response.Listener {

    @Override
    public final void onResponse(Object obj) {
        // The cast holds because the paired StringRequest delivers its body as a String.
        String response = (String) obj;
        try {
            new JSONObject(response).getInt("status");
        } catch (Exception unused) {
        }
    }
}
