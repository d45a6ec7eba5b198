/*
 * Volley error listener for a report request. For server errors that carry a response, it decodes
 * the body as JSON. All other errors are ignored.
 */
package app.ui2;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportErrorListener implements com.android.volley.Response.ErrorListener {
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volley_error) {
        com.android.volley.NetworkResponse networkResponse = volley_error.networkResponse;
        if (volley_error instanceof com.android.volley.ServerError && networkResponse != null) {
            // The charset comes from the response headers, falling back to utf-8 when none is
            // given. Decoding and JSON failures are only printed.
            try {
                // Parses the error body; the result is not used
                new JSONObject(new String(networkResponse.data, com.android.volley.toolbox.HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8")));
            } catch (UnsupportedEncodingException | JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
