/*
 * POSTs to the given url to load profile data for the signed-in user of EditProfileActivity. The
 * reply goes to ProfileDataResponseListener and failures to EmptyErrorListener.
 */
package app.ui;

import com.zenderix.freewatchtube.Activities.EditProfileActivity;

import java.util.HashMap;
import java.util.Map;

import app.util.UserPrefs;

public final class ProfileDataRequest extends com.android.volley.toolbox.StringRequest {
    public final EditProfileActivity activity;

    public ProfileDataRequest(EditProfileActivity activity, String url, ProfileDataResponseListener listener, EmptyErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<>();
        // Uses the same token rule as the other requests: the general token when signed out, the
        // user token when signed in.
        if (!UserPrefs.isLoggedIn(activity)) {
            params.put("auth", UserPrefs.getToken(activity));
        } else {
            params.put("auth", UserPrefs.getUserToken(activity));
        }

        return params;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("id", activity.signedInUserId);
        // isMovie is always sent as "1" here.
        params.put("isMovie", "1");
        return params;
    }

}
