/*
 * Volley POST request for a feed whose auth header and form body are read from the given
 * SearchFragment when Volley asks for them, not when the request is built.
 */
package app.ui3;

import app.util.UserPrefs;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class FeedRequest extends StringRequest {

    // Fragment reference used to read the auth header
    public final SearchFragment searchFragment;

    public FeedRequest(SearchFragment fragment,
                       String url,
                       PostListCallback callback,
                       LoggingErrorListener errorListener) {

        super(Method.POST, url, callback, errorListener);
        this.searchFragment = fragment;
    }

    /** POST HEADERS */
    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();

        // Signed-out users send the token from UserPrefs.getToken and signed-in users the one from
        // getUserToken. Both are read through the fragment's activity field.
        String authKey = !UserPrefs.isLoggedIn(searchFragment.activity)
                ? UserPrefs.getToken(searchFragment.activity)
                : UserPrefs.getUserToken(searchFragment.activity);

        headers.put("auth", authKey);
        return headers;
    }

    /** POST BODY */
    @Override
    public Map<String, String> getParams() {
        // The chosen languages, categories and genres, as the fragment joined them.
        HashMap<String, String> params = new HashMap<>();
        // Each value is the fragment's current string, so changes made before Volley reads the
        // body are sent.
        params.put("lang", searchFragment.languageList);
        params.put("cat", searchFragment.categoryList);
        params.put("genre", searchFragment.genreList);
        return params;
    }
}
