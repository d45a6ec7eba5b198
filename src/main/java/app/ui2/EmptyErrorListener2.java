/*
 * Volley error listener that ignores every failure, so errors stay silent.
 */
package app.ui2;

public final class EmptyErrorListener2 implements com.android.volley.Response.ErrorListener {
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volley_error) {

    }
}
