/*
 * Handles the profile request's response. It logs the raw body, closes the progress dialog, then
 * parses the JSON. When status is 1, it copies the user fields onto the fragment and shows them
 * through the static MyProfileFragment binding. Any exception raised during parsing or display is
 * caught, and the only action then is dismissing the dialog again.
 */
package app.ui3;

import android.util.Log;

import org.json.JSONObject;

import com.android.volley.Response;
import com.bumptech.glide.Glide;

public final class ProfileResponseListener implements Response.Listener<String> {

    public final MyProfileFragment profileFragment;

    public ProfileResponseListener(MyProfileFragment fragment) {
        this.profileFragment = fragment;
    }

    @Override
    public final void onResponse(String response) {

        Log.d("ASD", "User pofiel res->" + response);

        // Dismiss loader
        profileFragment.progressDialog.dismiss();

        try {
            // A body that is not a JSON object throws here and goes straight to the catch, with
            // the dialog already dismissed.
            JSONObject mainObject = new JSONObject(response);

            // status == 1 means success
            if (mainObject.getInt("status") == 1) {

                JSONObject userData = mainObject.getJSONObject("userData");

                // Read user details from JSON
                profileFragment.userName = userData.getString("fname");
                profileFragment.followerCount = userData.getString("follower_count");
                profileFragment.postCount = userData.getString("post_count");
                profileFragment.followingCount = userData.getString("following_count");
                profileFragment.profileImageUrl = userData.getString("profile");

                // Read but not stored
                userData.getString("isfollowing");
                userData.getString("isfollower");

                // Load profile photo using Glide with fragment context
                Glide.with(profileFragment.getActivity())
                        .load(profileFragment.profileImageUrl)
                        .dontAnimate()
                        .into(MyProfileFragment.binding.imgUserPicture);

               MyProfileFragment.binding.txtUserName
                        .setText(profileFragment.userName);
               MyProfileFragment.binding.txtPosts
                        .setText("" + profileFragment.postCount);
              MyProfileFragment.binding.txtFollowers
                        .setText("" + profileFragment.followerCount);
               MyProfileFragment.binding.txtFollowings
                        .setText("" + profileFragment.followingCount);

                // Post list is read, result unused
                mainObject.getJSONArray("post_data").length();
            }

        } catch (Exception e) {
            // On failure also dismiss loader
            profileFragment.progressDialog.dismiss();
        }
    }
}
