/*
 * Completes a Volley string request without acting on its result.
 */
package app.ui2;
import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Status-listener that parses a "status" field, consumes the result, ignores
 * failure.
 */
public final class IgnoringStatusListener implements Response.Listener {

    @Override
    public final void onResponse(Object o) {
        // The cast sits outside the try, so this listener must be attached to a request that
        // delivers String responses.
        String response = (String) o;
        try {
            new JSONObject(response).getInt("status");
        } catch (Exception ignored) {
        }
    }
}
