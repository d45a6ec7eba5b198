/*
 * Builds a request to the likepost endpoint for the adapter item at position. m() supplies dest
 * from that item's postId, and k() supplies the auth token, chosen by login state.
 */
package app.ui2;

import java.util.HashMap;
import java.util.Map;

import app.util.UserPrefs;

public final class FeedLikePostRequest extends c3.b_2 {
    public final MovieFeedAdapter adapter;
    public final int position;

    @Override
    public final Map<String, String> m() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Sends postId, whereas FeedDislikeRequest sends movieId. The index is looked up when this
        // runs, not at construction.
        hashMap.put("dest", this.adapter.items.get(this.position).postId);
        return hashMap;
    }

    public FeedLikePostRequest(MovieFeedAdapter adapter, ReportResponseListener responseListener, ContentErrorListener errorListener, int position) {
        super(1, "http://203.0.113.10:8010/likepost", responseListener, errorListener);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Map<String, String> k() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("auth", !UserPrefs.isLoggedIn(this.adapter.context) ? UserPrefs.getToken(this.adapter.context) : UserPrefs.getUserToken(this.adapter.context));
        return hashMap;
    }
}
