/*
 * Volley error listener for report requests that ignores every failure.
 */
package app.ui2;

public final class ReportEmptyErrorListener implements com.android.volley.Response.ErrorListener {

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {

    }
}
