/*
 * Passed with the report that sends an other description, so a failure there leaves the dialog
 * open with no feedback.
 */
package app.ui2;
import com.android.volley.Response;
import com.android.volley.VolleyError;

// Ignores request errors.
public final class SilentReportErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
