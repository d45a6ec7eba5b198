package app.ui3;

import app.util.UserPrefs;
import c3.b_2;

import java.util.HashMap;
import java.util.Map;

public final class MovieRequest extends b_2 {

    public final MyProfileFragment profileFragment;

    public MovieRequest(
            MyProfileFragment fragment,
            String url,
            ProfileResponseListener responseListener,
            ProfileErrorListener errorListener
    ) {
        super(1, url, responseListener, errorListener);
        this.profileFragment = fragment;
    }

    /** HEADERS (Auth) */
    @Override
    public Map<String, String> k() {

        // Built fresh on every call, so the token follows the current login state: user auth if
        // signed in, guest auth otherwise.
        HashMap<String, String> headers = new HashMap<>();

        // Use fragment's h() to fetch token
        String authToken = !UserPrefs.isLoggedIn(profileFragment.h())
                ? UserPrefs.getGuestAuth(profileFragment.h())
                : UserPrefs.getUserAuth(profileFragment.h());

        headers.put("auth", authToken);
        return headers;
    }

    /** POST BODY */
    @Override
    public Map<String, String> m() {

        HashMap<String, String> body = new HashMap<>();

        // Profile user id
        body.put("id", profileFragment.userId);
        // isMovie is fixed to "1". id is read from userId when the body is built, not when the
        // request is constructed.
        body.put("isMovie", "1");

        return body;
    }
}
