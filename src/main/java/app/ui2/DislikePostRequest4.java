package app.ui2;

import java.util.HashMap;
import java.util.Map;

import app.util.UserPrefs;

public final class DislikePostRequest4 extends c3.b_2 {
    public final MovieAdapter adapter;
    public final int position;

    public DislikePostRequest4(MovieAdapter movieAdapter, LikeResponseListener responseListenerLike, EmptyErrorListener emptyErrorListener2, int position) {
        super(1, "http://203.0.113.10:8010/dislikepost", responseListenerLike, emptyErrorListener2);
        this.adapter = movieAdapter;
        this.position = position;
    }

    @Override
    public final Map<String, String> m() {
        HashMap hashMap = new HashMap();
        hashMap.put("dest", adapter.movies.get(position).id);
        return hashMap;
    }

    @Override
    public final Map<String, String> k() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("auth", !UserPrefs.isLoggedIn(adapter.context) ? UserPrefs.getToken(adapter.context) : UserPrefs.getUserToken(adapter.context));
        return hashMap;
    }

}
