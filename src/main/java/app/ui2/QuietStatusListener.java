/*
 * Finishes a string request without using its reply; a non-String reply throws from the cast,
 * which is outside the try.
 */
package app.ui2;

import org.json.JSONObject;

/**
 * Status-listener that parses a "status" field then ignores it.
 */
public final class QuietStatusListener implements com.android.volley.Response.Listener {

    @Override
    public final void onResponse(Object o) {
        String response = (String) o;
        try {
            new JSONObject(response).getInt("status");
        } catch (Exception ignored) {
        }
    }
}
