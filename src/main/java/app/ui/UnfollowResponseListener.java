/*
 * Reads the unfollow reply as JSON. Only when its status equals 1, it shows followButton and hides
 * unfollowButton through UserProfileActivity's static binding.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.zenderix.freewatchtube.Activities.UserProfileActivity;

import org.json.JSONObject;

/**
 * Answer to {@link UnfollowUserRequest}: on success the profile shows the follow button again.
 */
public final class UnfollowResponseListener implements Response.Listener<String> {

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Any other status leaves both buttons as they were. A missing status key or malformed
            // JSON throws, and the error is only logged.
            if (jsonObject.getInt("status") == 1) {
                UserProfileActivity.binding.followButton.setVisibility(View.VISIBLE);
                UserProfileActivity.binding.unfollowButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("ContentValues", "onUnfollowResponse: ", e);
        }
    }
}
