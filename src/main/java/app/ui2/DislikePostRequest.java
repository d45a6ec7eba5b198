package app.ui2;

import java.util.HashMap;
import java.util.Map;

import app.util.UserPrefs;

/**
 * Dislike-post request sent from a SearchAdapter row.
 */
public final class DislikePostRequest extends c3.b_2 {

    public final SearchAdapter adapter;
    public final int position;

    public DislikePostRequest(SearchAdapter adapter, QuietStatusListener responseListener,
            IgnoringErrorListener errorListener, int position) {
        super(1, "http://203.0.113.10:8010/dislikepost",
                responseListener, errorListener);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Map<String, String> m() {
        Map<String, String> params = new HashMap<>();
        params.put("dest", adapter.items.get(position).postId);
        return params;
    }

    @Override
    public final Map<String, String> k() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("auth", !UserPrefs.isLoggedIn(adapter.activity) ? UserPrefs.getToken(adapter.activity)
                : UserPrefs.getUserToken(adapter.activity));
        return headers;
    }
}
