/*
 * Passed as the error listener of the delete-post request, with no effect on the list.
 */
package app.ui2;

// Ignores request errors.
public final class DeletePostErrorListener implements com.android.volley.Response.ErrorListener {
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
    }
}
