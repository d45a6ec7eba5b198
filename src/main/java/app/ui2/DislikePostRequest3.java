package app.ui2;

import java.util.HashMap;
import java.util.Map;

import app.util.UserPrefs;

public final class DislikePostRequest3 extends c3.b_2 {

    public final MovieListAdapter adapter;
    public final int position;

    public DislikePostRequest3(MovieListAdapter movieListAdapter, JsonStatusCallback responseListenerJsonStatus, NoOpErrorListener22 errorListenerNoOp, int position) {
        super(1, "http://203.0.113.10:8010/dislikepost", responseListenerJsonStatus, errorListenerNoOp);

        this.adapter = movieListAdapter;
        this.position = position;
    }

    @Override
    public final Map<String, String> m() {
        HashMap hashMap = new HashMap();
        hashMap.put("dest", adapter.movies.get(position).postId);
        return hashMap;
    }

    @Override
    public final Map<String, String> k() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("auth", !UserPrefs.isLoggedIn(this.adapter.activity) ? UserPrefs.getToken(this.adapter.activity) : UserPrefs.getUserToken(this.adapter.activity));
        return hashMap;
    }


}
