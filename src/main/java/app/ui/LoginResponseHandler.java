/*
 * Handles the string body of a sign-in request: it parses the JSON, and when status is 1 copies
 * the user's profile fields into the "p_NAME" shared preferences, stores the token and user id
 * through UserPrefs, then starts the profile intent and closes the sign-in screen. Any other
 * status leaves everything untouched, and parsing errors are only logged.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.zenderix.freewatchtube.Activities.ProfileConfirmationActivity;
import com.zenderix.freewatchtube.Activities.SignInActivity;

import org.json.JSONObject;

import app.util.UserPrefs;

public final class LoginResponseHandler implements com.android.volley.Response.Listener {
    public final SignInActivity activity;

    public LoginResponseHandler(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object result) {
        String response = (String) result;
        Log.d("ContentValues", "onLoginResponse: received");
        try {
            JSONObject jSONObject = new JSONObject(response);
            // Only status 1 counts as success; any other value falls through with no feedback to
            // the user.
            if (jSONObject.getInt("status") == 1) {
                jSONObject.getJSONObject("userData").getString("id");
                String firstName = jSONObject.getJSONObject("userData").getString("fname");
                String lastName = jSONObject.getJSONObject("userData").getString("lname");
                String email = jSONObject.getJSONObject("userData").getString("email");
                String gender = jSONObject.getJSONObject("userData").getString("gender");
                String profile = jSONObject.getJSONObject("userData").getString("profile");
                int postCount = jSONObject.getJSONObject("userData").getInt("post_count");
                int followerCount = jSONObject.getJSONObject("userData").getInt("follower_count");
                int followingCount = jSONObject.getJSONObject("userData").getInt("following_count");
                // All fields go into one editor and are saved with apply, which writes
                // asynchronously; a missing key above throws before anything is stored, so a
                // partial profile is never written.
                SharedPreferences.Editor editor = activity.getSharedPreferences("p_NAME", Context.MODE_PRIVATE).edit();
                editor.putString("u_f_NAME", firstName);
                editor.putString("u_l_NAME", lastName);
                editor.putString("u_EMAIL", email);
                editor.putString("u_GENDER", gender);
                editor.putString("u_PROFILE", profile);
                editor.putInt("u_POSTSCOUNT", postCount);
                editor.putInt("u_FOLLOWERS", followerCount);
                editor.putInt("u_FOLLOWINGS", followingCount);
                editor.apply();
                UserPrefs.setUserToken(activity, jSONObject.getString("token"));
                UserPrefs.setUserId(activity, jSONObject.getJSONObject("userData").getString("id"));
                // The profile screen is started before finish so the user lands there and cannot
                // go back to sign-in.
                activity.signInLauncher.launch(activity.profileIntent);
                activity.finish();
            }
        } catch (Exception e) {
            Log.e("ContentValues", "onLoginResponse: ", e);
        }
    }
}
