/*
 * Builds the POST to the server's login endpoint: the URL is the base_url string resource followed
 * by "login", the stored token travels in an auth header, and the form body is read from the
 * sign-in activity's profile intent. The success and error listeners go straight to Volley, so
 * this class only supplies the headers and the params.
 */
package ui;

import android.content.Intent;

import com.android.volley.toolbox.StringRequest;
import com.zenderix.freewatchtube.Activities.SignInActivity;
import com.zenderix.freewatchtube.R;

import java.util.HashMap;
import java.util.Map;

import app.ui.LoginResponseHandler;
import app.util.UserPrefs;

// Logs the Google account's user in (the server creates the user on the first login)
public final class LoginRequest extends StringRequest {
    public final SignInActivity activity;

    public LoginRequest(SignInActivity activity, LoginResponseHandler listener, LoginErrorListener errorListener) {
        super(Method.POST, activity.getString(R.string.base_url) + "login", listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        // Volley asks for headers when it sends the request, so the token is read from UserPrefs
        // at send time, not when the request was built.
        headers.put("auth", UserPrefs.getToken(activity));
        return headers;
    }

    @Override
    public final Map<String, String> getParams() {
        Intent intent = activity.profileIntent;
        Map<String, String> params = new HashMap<>();
        params.put("fname", intent.getStringExtra("firstName"));
        params.put("lname", intent.getStringExtra("lastName"));
        params.put("email", intent.getStringExtra("email"));
        params.put("gender", intent.getStringExtra("gender").toLowerCase());
        params.put("password", intent.getStringExtra("passwd"));
        return params;
    }
}
