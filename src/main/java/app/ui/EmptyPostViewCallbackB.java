/*
 * Volley error listener whose callback does nothing, so failures pass silently.
 */
package app.ui;

public final class EmptyPostViewCallbackB implements com.android.volley.Response.ErrorListener {
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {}
}
