package app.ui3;

import app.util.UserPrefs;
import c3.b_2;

import java.util.HashMap;
import java.util.Map;

public final class FeedRequest extends b_2 {

    // Fragment reference used to read the auth header
    public final SearchFragment searchFragment;

    public FeedRequest(SearchFragment fragment,
                       String url,
                       PostListCallback callback,
                       LoggingErrorListener errorListener) {

        super(1, url, callback, errorListener);
        this.searchFragment = fragment;
    }

    /** POST HEADERS */
    @Override
    public Map<String, String> k() {
        HashMap<String, String> headers = new HashMap<>();

        // Signed-in users send the user auth, everyone else the guest auth. Read on every call, so
        // a login change applies to the next request.
        String authKey = !UserPrefs.isLoggedIn(searchFragment.F0)
                ? UserPrefs.getGuestAuth(searchFragment.F0)
                : UserPrefs.getUserAuth(searchFragment.F0);

        headers.put("auth", authKey);
        return headers;
    }

    /** POST BODY */
    @Override
    public Map<String, String> m() {
        // All three filters are always sent, each with an empty value.
        HashMap<String, String> params = new HashMap<>();
        params.put("lang", "");
        params.put("cat", "");
        params.put("genre", "");
        return params;
    }
}
