/*
 * Volley listener that parses the reply as JSON and reads its status field without acting on it;
 * parse errors are swallowed.
 */
package app.ui;

import org.json.JSONObject;

public final class StatusResponseHandler implements com.android.volley.Response.Listener<Object> {
    @Override
    public final void onResponse(Object result) {
        String response = (String) result;
        try {
            new JSONObject(response).getInt("status");
        } catch (Exception ignored) {
        }
    }
}
