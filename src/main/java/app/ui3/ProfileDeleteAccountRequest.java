/*
 * Volley string request that sends DELETE to the delete-account URL and builds its auth header
 * from the fragment's activity at the moment Volley sends it, so login state is read then, not at
 * construction.
 */
package app.ui3;

import app.util.UserPrefs;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class ProfileDeleteAccountRequest extends StringRequest {

    // Fragment reference so the request can reach its activity
    public final MyProfileFragment profileFragment;

    public ProfileDeleteAccountRequest(
            MyProfileFragment fragment,
            String url,
            ProfileDeleteAccountListener callback,
            NoOpErrorListener errorListener) {

        // Success goes to ProfileDeleteAccountListener and failure to NoOpErrorListener; the URL
        // already carries the user id.
        super(Method.DELETE, url, callback, errorListener);
        this.profileFragment = fragment;
    }

    /** HEADERS */
    @Override
    public Map<String, String> getHeaders() {
        // Chosen on every call: user auth when signed in, guest auth otherwise.
        HashMap<String, String> headers = new HashMap<>();

        // Retrieve token from shared prefs via the activity
        String authKey = !UserPrefs.isLoggedIn(profileFragment.getActivity())
                ? UserPrefs.getGuestAuth(profileFragment.getActivity())
                : UserPrefs.getUserAuth(profileFragment.getActivity());

        // The header name is capitalised "Auth" here; the feed and movie requests send lowercase
        // "auth".
        headers.put("Auth", authKey);
        return headers;
    }
}
