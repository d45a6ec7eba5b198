/*
 * Parses a Volley response string as JSON and reads its integer status, keeping nothing and
 * ignoring any parse failure.
 */
package app.ui2;

import org.json.JSONObject;

import com.android.volley.Response;

final public class ReportResponseListener implements Response.Listener<Object> {
    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        try {
            new JSONObject(str).getInt("status");
        } catch (Exception unused) {
        }
    }
}
