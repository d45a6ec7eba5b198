/*
 * Logs a failed follower request to the Android error log under the tag UserFollowerAdapter.
 */
package app.ui2;

import android.util.Log;

public final class FollowerErrorListener implements com.android.volley.Response.ErrorListener {
    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        Log.e("UserFollowerAdapter", "onErrorResponse: " + error.toString());
    }
}
