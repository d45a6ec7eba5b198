/*
 * Posts to the base_url resource plus showinduser/1, asking for the profile of the activity's
 * userId. The auth header and form fields are built only when Volley asks for them, so they
 * reflect the login state and userId at send time.
 */
package app.ui;

import app.util.UserPrefs;

import com.android.volley.toolbox.StringRequest;

import com.zenderix.freewatchtube.Activities.UserProfileActivity;

import java.util.HashMap;
import java.util.Map;

public final class UserProfileRequest extends StringRequest {

    public final String isMovie;
    public final UserProfileActivity profileActivity;

    public UserProfileRequest(UserProfileActivity activity, UserProfileResponseListener userProfileResponseListener, UserProfileErrorListener userProfileErrorListener) {
        super(Method.POST, com.zenderix.freewatchtube.Utils.AppClass.appContext.getString(com.zenderix.freewatchtube.R.string.base_url) + "showinduser/1", userProfileResponseListener, userProfileErrorListener);
        this.profileActivity = activity;
        // Fixed at "1" for every instance. It is sent as the isMovie form field, alongside the 1
        // already in the path.
        this.isMovie = "1";
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The same choice as the other requests, written negated: the getToken value when not
        // logged in, the user token otherwise.
        hashMap.put("auth", !UserPrefs.isLoggedIn(this.profileActivity) ? UserPrefs.getToken(this.profileActivity) : UserPrefs.getUserToken(this.profileActivity));
        return hashMap;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", this.profileActivity.userId);
        hashMap.put("isMovie", this.isMovie);
        return hashMap;
    }
}
