package app.ui2;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import app.util.UserPrefs;

/**
 * Like-post request that logs its parameters.
 */
public final class LikeLoggingRequest extends c3.b_2 {

    public final HomeAdapter adapter;
    public final int position;

    public LikeLoggingRequest(HomeAdapter adapter, SearchFragment responseListener,
            SilentErrorListener errorListener, int position) {
        super(1, "http://203.0.113.10:8010/likepost",
                responseListener, errorListener);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Map<String, String> m() {
        Map<String, String> params = new HashMap<>();
        params.put("dest", adapter.items.get(position).postId);
        Log.e("Like Response", "getParams: " + params);
        return params;
    }

    @Override
    public final Map<String, String> k() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("auth", !UserPrefs.isLoggedIn(adapter.context) ? UserPrefs.getToken(adapter.context)
                : UserPrefs.getUserToken(adapter.context));
        return headers;
    }
}
