/*
 * Runs when the showfilter request fails at the transport level: it logs the error and closes the
 * progress dialog.
 */
package app.ui;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zenderix.freewatchtube.Activities.FilterActivity;

/** A failed showfilter request: the dialog goes away and the lists stay as they were. */
public final class FilterErrorListener implements Response.ErrorListener {

    public final FilterActivity activity;

    public FilterErrorListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("FilterActivity", "onErrorResponse: " + error);
        // progressDialog may be null or already closed, and both cases are skipped.
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
