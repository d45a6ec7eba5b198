package app.ui2;

import java.util.HashMap;
import java.util.Map;

import app.network.ApiRequest;
import app.util.UserPrefs;

public final class VideoDislikeRequest extends ApiRequest {

    public final VideoAdapter adapter;

    public final int position;

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("dest", this.adapter.items.get(this.position).imdbRating);
        return hashMap;
    }

    public VideoDislikeRequest(VideoAdapter videoAdapter, VideoDislikeResponseListener responseListener, VideoDislikeErrorListener errorListener, int i) {
        super(1, "http://203.0.113.10:8010/dislikepost", responseListener, errorListener);
        this.adapter = videoAdapter;
        this.position = i;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> hashMap = new HashMap<>();
        String token;
        if (UserPrefs.isLoggedIn(this.adapter.context)) {
            token = UserPrefs.getUserToken(this.adapter.context);
        } else {
            token = UserPrefs.getToken(this.adapter.context);
        }
        hashMap.put("auth", token);
        return hashMap;
    }
}
