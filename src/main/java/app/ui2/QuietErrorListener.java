/*
 * Fills Volley's error-listener slot where a failure should not change any state.
 */
package app.ui2;

/**
 * Error listener that acknowledges but ignores failure.
 */
public final class QuietErrorListener implements com.android.volley.Response.ErrorListener {

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
