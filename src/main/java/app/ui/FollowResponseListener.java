/*
 * Parses the follow answer; only status 1 swaps the buttons, and bad JSON is just logged.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.zenderix.freewatchtube.Activities.UserProfileActivity;

import org.json.JSONObject;

/**
 * Answer to {@link FollowUserRequest}: on success the profile shows the unfollow button in place of
 * follow.
 */
public final class FollowResponseListener implements Response.Listener<String> {

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("status") == 1) {
                // The buttons are reached through the static UserProfileActivity.binding, so the
                // swap acts on whatever binding that field holds when the answer arrives.
                UserProfileActivity.binding.followButton.setVisibility(View.GONE);
                UserProfileActivity.binding.unfollowButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.e("ContentValues", "onFollowResponse: ", e);
        }
    }
}
