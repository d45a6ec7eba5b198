package app.ui;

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
            if (jSONObject.getInt("status") == 1) {
                jSONObject.getJSONObject("userData").getString("id");
                String string2 = jSONObject.getJSONObject("userData").getString("fname");
                String string3 = jSONObject.getJSONObject("userData").getString("lname");
                String string4 = jSONObject.getJSONObject("userData").getString("email");
                String string5 = jSONObject.getJSONObject("userData").getString("gender");
                String string6 = jSONObject.getJSONObject("userData").getString("profile");
                int int1 = jSONObject.getJSONObject("userData").getInt("post_count");
                int int2 = jSONObject.getJSONObject("userData").getInt("follower_count");
                int int3 = jSONObject.getJSONObject("userData").getInt("following_count");
                SharedPreferences.Editor edit = activity.getSharedPreferences("p_NAME", 0).edit();
                edit.putString("u_f_NAME", string2);
                edit.putString("u_l_NAME", string3);
                edit.putString("u_EMAIL", string4);
                edit.putString("u_GENDER", string5);
                edit.putString("u_PROFILE", string6);
                edit.putInt("u_POSTSCOUNT", int1);
                edit.putInt("u_FOLLOWERS", int2);
                edit.putInt("u_FOLLOWINGS", int3);
                edit.apply();
                UserPrefs.setUserToken(activity, jSONObject.getString("token"));
                UserPrefs.setUserId(activity, jSONObject.getJSONObject("userData").getString("id"));
                activity.signInLauncher.launch(activity.profileIntent);
                activity.finish();
            }
        } catch (Exception e) {
            Log.e("ContentValues", "onLoginResponse: ", e);
        }
    }
}
