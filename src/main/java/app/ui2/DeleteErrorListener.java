/*
 * Swallows a failed delete request's error, so the list stays unchanged.
 */
package app.ui2;

public final class DeleteErrorListener implements com.android.volley.Response.ErrorListener {
    // Errors are ignored
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
