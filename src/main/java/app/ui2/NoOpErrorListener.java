/*
 * Gives Volley an error listener that leaves failed requests with no visible effect.
 */
package app.ui2;

/**
 * Error listener that swallows reported failure.
 */
public final class NoOpErrorListener implements com.android.volley.Response.ErrorListener {
    public NoOpErrorListener() {
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
