/*
 * Volley error listener that drops every error, so a failed request has no visible effect.
 */
package app.ui2;
import com.android.volley.Response;
import com.android.volley.VolleyError;


public final class ErrorIgnoreListener
        implements Response.ErrorListener {
    public ErrorIgnoreListener() {

    }

    @Override
    public final void onErrorResponse(VolleyError err) {
    }
}
