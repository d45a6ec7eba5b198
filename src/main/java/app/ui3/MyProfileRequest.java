/*
 * Defines a POST request for a profile's movie posts. The URL and both listeners come from the
 * caller, while the headers and body read the given fragment when Volley asks for them. The
 * fragment's activity and userId must therefore still be valid when the request is sent.
 */
package app.ui3;

import app.util.UserPrefs;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class MyProfileRequest extends StringRequest {

    /**
     * Held so that the auth state and userId are read when the request is sent, not when it was
     * created.
     */
    public final MyProfileFragment profileFragment;

    public MyProfileRequest(
            MyProfileFragment fragment,
            String url,
            ProfileResponseListener responseListener,
            ProfileErrorListener errorListener
    ) {
        // Always POST; Volley sends the body from getParams as form fields.
        super(Method.POST, url, responseListener, errorListener);
        this.profileFragment = fragment;
    }

    /** HEADERS (Auth) */
    @Override
    public Map<String, String> getHeaders() {

        // Built fresh on every call, so the token follows the current login state: user auth if
        // signed in, guest auth otherwise.
        HashMap<String, String> headers = new HashMap<>();

        // Use the fragment's activity to fetch the token
        String authToken = !UserPrefs.isLoggedIn(profileFragment.getActivity())
                ? UserPrefs.getGuestAuth(profileFragment.getActivity())
                : UserPrefs.getUserAuth(profileFragment.getActivity());

        headers.put("auth", authToken);
        return headers;
    }

    /** POST BODY */
    @Override
    public Map<String, String> getParams() {

        // Values here are read from the fragment each time Volley builds the body.
        HashMap<String, String> body = new HashMap<>();

        // Profile user id
        body.put("id", profileFragment.userId);
        // isMovie is fixed to "1". id is read from userId when the body is built, not when the
        // request is constructed.
        body.put("isMovie", "1");

        return body;
    }
}
