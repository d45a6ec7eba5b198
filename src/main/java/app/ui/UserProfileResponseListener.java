package app.ui;

import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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
            if (jsonObject.getInt("status") == 1) {
                this.activity.progressDialog.dismiss();
                UserProfileActivity.binding.profileLayout.setVisibility(0);
                final JSONObject jsonObject2 = jsonObject.getJSONObject("userData");
                this.activity.userName = jsonObject2.getString("fname");
                this.activity.userPicture = jsonObject2.getString("follower_count");
                this.activity.userBio = jsonObject2.getString("post_count");
                this.activity.followingCount = jsonObject2.getString("following_count");
                this.activity.userCover = jsonObject2.getString("profile");
                this.activity.userLocation = jsonObject2.getString("isfollowing");
                jsonObject2.getString("isfollower");
                if (this.activity.userLocation.equalsIgnoreCase("0")) {
                    UserProfileActivity.binding.followButton.setVisibility(0);
                    UserProfileActivity.binding.unfollowButton.setVisibility(8);
                }
                else if (this.activity.userLocation.equalsIgnoreCase("1")) {
                    UserProfileActivity.binding.followButton.setVisibility(8);
                    UserProfileActivity.binding.unfollowButton.setVisibility(0);
                }
                ((RequestBuilder)Glide.with(this.activity).load(this.activity.userCover).centerCrop()).into(UserProfileActivity.binding.profileImage);
                UserProfileActivity.binding.nameText.setText(this.activity.userName);
                UserProfileActivity.binding.bioText.setText((CharSequence)(this.activity.userBio + ""));
                UserProfileActivity.binding.followerCountText.setText((CharSequence)(this.activity.userPicture + ""));
                UserProfileActivity.binding.followingCountText.setText((CharSequence)(this.activity.followingCount + ""));
            }
        }
        catch (Exception ex) {
            Log.e("ContentValues", "onMovieDataResponse: ", (Throwable)ex);
        }
    }
}
