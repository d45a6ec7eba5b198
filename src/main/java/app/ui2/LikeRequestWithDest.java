package app.ui2;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import app.util.UserPrefs;

/**
 * Like-post request sent from a MovieListAdapter row; logs its parameters.
 */
public final class LikeRequestWithDest extends c3.b_2 {

    public final MovieListAdapter adapter;
    public final int position;

    public LikeRequestWithDest(MovieListAdapter adapter, SilentStatusListener responseListener,
            QuietErrorListener errorListener, int position) {
        super(1, "http://203.0.113.10:8010/likepost",
                responseListener, errorListener);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Map<String, String> m() {
        Map<String, String> params = new HashMap<>();
        params.put("dest", adapter.movies.get(position).postId);
        Log.e("Like Response", "getParams: " + params);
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
