/*
 * Volley error callback for the profile load: it closes the activity's progress dialog, so the
 * screen is not left waiting, and logs the error.
 */
package app.ui;

import android.util.Log;

import com.zenderix.freewatchtube.Activities.UserProfileActivity;

public final class UserProfileErrorListener implements com.android.volley.Response.ErrorListener
{
    public final UserProfileActivity activity;

    public UserProfileErrorListener(final UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(final com.android.volley.VolleyError error) {
        this.activity.progressDialog.dismiss();
        Log.e("EEERRRROOORRR", "onErrorResponse: " + error);
    }
}
