/*
 * Builds a request to the dislikepost endpoint for the adapter item at a given position. The auth
 * header carries the signed-in user's token or, for a guest, the value from getToken.
 */
package app.ui2;

import java.util.HashMap;
import java.util.Map;

import app.net.ApiRequest;
import app.util.UserPrefs;

public final class FeedDislikeRequest
        extends ApiRequest {
    public final MovieFeedAdapter adapter;
    public final int position;

    public FeedDislikeRequest(MovieFeedAdapter adapter, StatusResponseListener listener, NoOpErrorListener errorListener, int position) {
        super(1, "http://203.0.113.10:8010/dislikepost", listener, errorListener);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> params;
        params = new HashMap<String, String>();
        if (UserPrefs.isLoggedIn(this.adapter.context)) {
            params.put("auth", UserPrefs.getUserToken(this.adapter.context));
            return params;
        }
        params.put("auth", UserPrefs.getToken(this.adapter.context));
        return params;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        // position must still index the same entry in items when the request is sent, because the
        // lookup happens here rather than in the constructor.
        params.put("dest", this.adapter.items.get(this.position).movieId);
        return params;
    }
}
