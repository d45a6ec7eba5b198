/*
 * Reads and writes the signed-in user's data in the private p_NAME preferences: the user ID, the
 * user token, a separate device token under d_TOKEN, and profile fields copied into a
 * RegistrationRequest. Writes use apply, so they reach disk later but are seen by reads in the
 * same process at once. Missing keys read as empty strings, and both token getters also log an
 * error with a stack trace when the token is empty.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.model.RegistrationRequest;

public final class UserPrefs {

    // Check if the user is logged in
    public static boolean isLoggedIn(Context context) {
        // Logged in means only that a non-empty user ID is stored; the token is not consulted, so
        // an ID without a token still counts.
        return !getUserId(context).isEmpty();
    }

    // Get the user's token
    public static String getUserToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences("p_NAME", Context.MODE_PRIVATE);

        if (sp.getString("u_TOKEN", "").isEmpty()) {
            // The Exception is never thrown; it only gives the log a stack trace pointing at the
            // caller.
            Log.e("ContentValues", "getUserToken: ", new Exception("Token not found..."));
        }

        return sp.getString("u_TOKEN", "");
    }

    // Set the user's token
    public static void setUserToken(Context context, String token) {
        SharedPreferences.Editor editor = context.getSharedPreferences("p_NAME", Context.MODE_PRIVATE).edit();
        editor.putString("u_TOKEN", token);
        editor.apply();
    }

    // Get the user's ID
    public static String getUserId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("p_NAME", Context.MODE_PRIVATE);
        return sp.getString("u_ID", "");
    }

    // Set the user's ID
    public static void setUserId(FragmentActivity activity, String userId) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("p_NAME", Context.MODE_PRIVATE).edit();
        editor.putString("u_ID", userId);
        editor.apply();
    }

    // Get the user information as a RegistrationRequest
    public static RegistrationRequest getUserInfo(Context context) {
        RegistrationRequest userInfo = new RegistrationRequest();
        SharedPreferences sp = context.getSharedPreferences("p_NAME", Context.MODE_PRIVATE);
        // Fields never stored come back as empty strings, not null.
        userInfo.firstName = sp.getString("u_f_NAME", "");
        userInfo.lastName = sp.getString("u_l_NAME", "");
        userInfo.email = sp.getString("u_EMAIL", "");
        userInfo.gender = sp.getString("u_GENDER", "");
        userInfo.profile = sp.getString("u_PROFILE", "");

        sp.getInt("u_POSTSCOUNT", 0);
        sp.getInt("u_FOLLOWERS", 0);
        sp.getInt("u_FOLLOWINGS", 0);

        return userInfo;
    }

    // Get the global token
    public static String getToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences("p_NAME", Context.MODE_PRIVATE);
        if (sp.getString("d_TOKEN", "").isEmpty()) {
            Log.e("ContentValues", "getUserToken: ", new Exception("Token not found..."));
        }

        return sp.getString("d_TOKEN", "");
    }

    // The auth header value of a guest (the device token)
    public static String getGuestAuth(Context context) {
        return getToken(context);
    }

    // The auth header value of the logged-in user
    public static String getUserAuth(Context context) {
        return getUserToken(context);
    }
}
