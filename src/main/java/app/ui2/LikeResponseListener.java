/*
 * Volley success listener for a like request that parses the reply's status field and swallows any
 * parse error.
 */
package app.ui2;
import com.android.volley.Response;

import org.json.JSONObject;

public final class LikeResponseListener implements Response.Listener<String> {

    @Override
    public final void onResponse(String response) {
        try {
            // Only reads the status; the result is not used
            new JSONObject(response).getInt("status");
        } catch (Exception ignored) {
        }
    }
}
