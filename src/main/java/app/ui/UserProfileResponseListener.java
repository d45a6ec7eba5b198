/*
 * Parses the profile JSON returned to UserProfileActivity. It stores the user's name, counts,
 * image URL and follow flag on the activity, then fills the static binding's views from those
 * fields. The progress dialog is closed before parsing, so it closes whether or not the body
 * parses. Any parse error or missing key is caught and logged, leaving the profile layout with
 * whatever visibility it already had.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zenderix.freewatchtube.Activities.UserProfileActivity;

import org.json.JSONObject;

public final class UserProfileResponseListener implements com.android.volley.Response.Listener
{
    public final UserProfileActivity activity;

    public UserProfileResponseListener(final UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final Object o) {
        this.activity.progressDialog.dismiss();
        try {
            final JSONObject jsonObject = new JSONObject((String)o);
            // Only status 1 shows the profile; any other status leaves the screen unchanged and
            // shows no message.
            if (jsonObject.getInt("status") == 1) {
                this.activity.progressDialog.dismiss();
                UserProfileActivity.binding.profileLayout.setVisibility(View.VISIBLE);
                final JSONObject userData = jsonObject.getJSONObject("userData");
                this.activity.userName = userData.getString("fname");
                this.activity.followerCount = userData.getString("follower_count");
                this.activity.postCount = userData.getString("post_count");
                this.activity.followingCount = userData.getString("following_count");
                this.activity.profileImageUrl = userData.getString("profile");
                this.activity.isFollowing = userData.getString("isfollowing");
                // getString throws when a key is absent, so a body missing any of these keys,
                // isfollower included, jumps to the catch before any view is filled.
                userData.getString("isfollower");
                // isfollowing chooses the button: 0 shows Follow, 1 shows Unfollow, and any other
                // value leaves both buttons as they were.
                if (this.activity.isFollowing.equalsIgnoreCase("0")) {
                    UserProfileActivity.binding.followButton.setVisibility(View.VISIBLE);
                    UserProfileActivity.binding.unfollowButton.setVisibility(View.GONE);
                }
                else if (this.activity.isFollowing.equalsIgnoreCase("1")) {
                    UserProfileActivity.binding.followButton.setVisibility(View.GONE);
                    UserProfileActivity.binding.unfollowButton.setVisibility(View.VISIBLE);
                }
                Glide.with(this.activity).load(this.activity.profileImageUrl).centerCrop().into(UserProfileActivity.binding.profileImage);
                UserProfileActivity.binding.nameText.setText(this.activity.userName);
                // The counts are kept as the server's strings and shown as they are; no number
                // parsing happens here.
                UserProfileActivity.binding.postCountText.setText(this.activity.postCount + "");
                UserProfileActivity.binding.followerCountText.setText(this.activity.followerCount + "");
                UserProfileActivity.binding.followingCountText.setText(this.activity.followingCount + "");
            }
        }
        catch (Exception ex) {
            Log.e("ContentValues", "onMovieDataResponse: ", ex);
        }
    }
}
