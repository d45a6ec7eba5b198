/*
 * Fills Volley's error-listener slot for requests whose failures need no handling.
 */
package app.ui2;

/**
 * Error listener that drops the failure silently.
 */
public final class IgnoringErrorListener implements com.android.volley.Response.ErrorListener {

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
