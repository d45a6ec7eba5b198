package app.ui2;

import android.util.Log;

import app.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;

public final class LikePostRequest3 extends c3.b_2 {

    public final MovieAdapter adapter;
    public final int position;


    public LikePostRequest3(MovieAdapter movieAdapter, JsonStatusListener responseListenerJsonStatus, ErrorIgnoreListener errorListenerIgnore, int position) {
        super(1, "http://203.0.113.10:8010/likepost", responseListenerJsonStatus, errorListenerIgnore);
        this.adapter = movieAdapter;
        this.position = position;
    }

    @Override
    public final Map<String, String> m() {
        HashMap hashMap = new HashMap();
        hashMap.put("dest", adapter.movies.get(position).id);
        Log.e("Like Response", "getParams: " + hashMap);
        return hashMap;
    }

    @Override
    public final Map<String, String> k() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("auth", !UserPrefs.isLoggedIn(this.adapter.context) ? UserPrefs.getToken(this.adapter.context) : UserPrefs.getUserToken(this.adapter.context));
        return hashMap;
    }

}
