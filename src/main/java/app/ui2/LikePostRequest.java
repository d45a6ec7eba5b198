package app.ui2;

import java.util.HashMap;
import java.util.Map;

import app.util.UserPrefs;

public final class LikePostRequest extends c3.b_2 {
    public final SearchAdapter adapter;
    public final int position;

    @Override
    public Map<String, String> m() {
        HashMap hashMap = new HashMap();
        hashMap.put("dest", this.adapter.items.get(this.position).movieId);
        return hashMap;
    }

    public LikePostRequest(SearchAdapter searchAdapter, JsonStatusListener2 responseListener, EmptyErrorListener3 errorListener, int position) {
        super(1, "http://203.0.113.10:8010/likepost", responseListener, errorListener);
        this.adapter = searchAdapter;
        this.position = position;
    }

    @Override
    public Map<String, String> k() {
        HashMap hashMap = new HashMap();
        String token = !UserPrefs.isLoggedIn(this.adapter.activity) ? UserPrefs.getToken(this.adapter.activity) : UserPrefs.getUserToken(this.adapter.activity);
        hashMap.put("auth", token);
        return hashMap;
    }
}
