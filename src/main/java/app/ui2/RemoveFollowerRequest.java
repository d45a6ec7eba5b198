package app.ui2;

import java.util.HashMap;
import java.util.Map;

import app.util.UserPrefs;

public final class RemoveFollowerRequest extends c3.b_2 {
    public final FollowersAdapter adapter;
    public final int position;

    public RemoveFollowerRequest(FollowersAdapter adapter, RemoveFollowerResponseListener responseListener,
            FollowerErrorListener errorListener, int position) {
        super(1, "http://203.0.113.10:8010/removefollower",
                responseListener, errorListener);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Map<String, String> m() {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", adapter.users.get(position).userId);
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
