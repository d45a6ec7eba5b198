/*
 * Sends a Volley POST to the followuser endpoint for the profile shown in a UserProfileActivity.
 * Volley pulls the auth header and the dest field from the activity when it sends the request, so
 * the activity's userId must be set by then. Results go to the follow listeners passed to the
 * constructor.
 */
package app.ui;

import app.util.UserPrefs;
import com.zenderix.freewatchtube.Activities.UserProfileActivity;

import java.util.HashMap;
import java.util.Map;

public final class FollowUserRequest extends com.android.volley.toolbox.StringRequest
{
    public final UserProfileActivity activity;

    public FollowUserRequest(final UserProfileActivity activity, final FollowResponseListener responseListener, final FollowErrorListener errorListener) {
        super(Method.POST, com.zenderix.freewatchtube.Utils.AppClass.appContext.getString(com.zenderix.freewatchtube.R.string.base_url) + "followuser", responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        String token;
        // The token choice matches the add-device request: the user token when logged in,
        // otherwise the general token.
        if (UserPrefs.isLoggedIn(this.activity)) {
            token = UserPrefs.getUserToken(this.activity);
        }
        else {
            token = UserPrefs.getToken(this.activity);
        }
        hashMap.put("auth", token);
        return hashMap;
    }

    @Override
    public final Map<String, String> getParams() {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        // dest carries the id of the profile being followed.
        hashMap.put("dest", this.activity.userId);
        return hashMap;
    }
}
