/*
 * Volley error listener for the profile request. It only closes the fragment's progress dialog, so
 * after a failure the profile views keep whatever they showed before.
 */
package app.ui3;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ProfileErrorListener implements Response.ErrorListener {

    public final MyProfileFragment profileFragment;

    public ProfileErrorListener(MyProfileFragment fragment) {
        this.profileFragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Dismiss loader dialog when request fails
        profileFragment.progressDialog.dismiss();
    }
}
