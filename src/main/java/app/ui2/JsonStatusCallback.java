/*
 * Volley listener that expects a String result, parses it as JSON and reads its integer "status";
 * any cast, parse or missing-field exception is swallowed.
 */
package app.ui2;

import org.json.JSONObject;

import com.android.volley.Response;

public final class JsonStatusCallback
        implements Response.Listener {
    public JsonStatusCallback() {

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
