/*
 * Consumes a string reply by parsing its status field; the value is discarded and parse errors are
 * swallowed.
 */
package app.ui2;

import org.json.JSONObject;

public final class StatusResponseListener implements com.android.volley.Response.Listener<Object> {
    @Override
    public final void onResponse(Object o) {
        String response = (String) o;
        try {
            new JSONObject(response).getInt("status");
        } catch (Exception ignored) {
        }
    }
}
