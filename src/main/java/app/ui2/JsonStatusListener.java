/*
 * Volley success listener: casts the result to String, parses it as JSON and reads the integer
 * "status", swallowing any exception that this raises.
 */
package app.ui2;
import com.android.volley.Response;

import org.json.JSONObject;


public final class JsonStatusListener
        implements Response.Listener {
    public JsonStatusListener() {

    }

    @Override
    public final void onResponse(Object result) {
        String str = (String) result;
        try {
            JSONObject responseJson = new JSONObject(str);
            int status = responseJson.getInt("status");
        } catch (Exception ignored){
        }
    }
}
