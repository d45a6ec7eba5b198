package app.ui2;

import java.util.HashMap;
import java.util.Map;

import app.util.UserPrefs;

public final class LikePostRequest4 extends c3.b_2 {

    public final VideoAdapter outer;
    public final int position;

    public LikePostRequest4(VideoAdapter outer2, MovieDataResponseListener listener, ErrorLogListener errorListener, int position2) {
        super(1, "http://203.0.113.1:8010/likepost", listener, errorListener);
        this.outer = outer2;
        this.position = position2;
    }

    @Override
    public final Map<String, String> m() {
        HashMap<String, String> params = new HashMap<>();
        params.put("dest", this.outer.items.get(this.position).imdbRating);
        return params;
    }

    @Override
    public final Map<String, String> k() {
        HashMap<String, String> params = new HashMap<>();
        params.put("auth", !UserPrefs.isLoggedIn(this.outer.context) ? UserPrefs.getToken(this.outer.context) : UserPrefs.getUserToken(this.outer.context));
        return params;
    }
}
