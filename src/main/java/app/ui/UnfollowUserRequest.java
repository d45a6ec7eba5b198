/*
 * Builds a Volley POST to the base_url string resource plus unfollowuser. Volley calls getHeaders
 * and getParams when it sends the request, so the token and the activity's userId are read at send
 * time, not when the request is created.
 */
package app.ui;

import app.util.UserPrefs;

import com.android.volley.toolbox.StringRequest;
import com.zenderix.freewatchtube.Activities.UserProfileActivity;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import java.util.HashMap;
import java.util.Map;

/**
 * Unfollows the user shown in {@link UserProfileActivity}: POST unfollowuser with dest = that user.
 */
public final class UnfollowUserRequest extends StringRequest {
    public final UserProfileActivity activity;

    public UnfollowUserRequest(UserProfileActivity activity, UnfollowResponseListener responseListener, UnfollowErrorListener errorListener) {
        super(Method.POST, AppClass.appContext.getString(R.string.base_url) + "unfollowuser", responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> hashMap = new HashMap<>();
        // A signed-in user sends the user token. Otherwise the value from getToken goes in the
        // same auth header.
        hashMap.put("auth", UserPrefs.isLoggedIn(this.activity) ? UserPrefs.getUserToken(this.activity) : UserPrefs.getToken(this.activity));
        return hashMap;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The form body carries only dest, taken from the activity's userId.
        hashMap.put("dest", this.activity.userId);
        return hashMap;
    }
}
