/*
 * Volley error callback that drops every failure; ReportSubmitClickListener uses it for the
 * free-text report.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class IgnoreErrorListener implements Response.ErrorListener {
    // Errors are ignored.
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
