/*
 * Volley error callback that discards every error, so a failed request changes nothing.
 */
package app.ui3;

public final class EmptyErrorListener implements com.android.volley.Response.ErrorListener {
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        // errors are ignored
    }
}
