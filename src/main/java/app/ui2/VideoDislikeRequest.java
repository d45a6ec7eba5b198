/*
 * Volley POST request that sends the post id of one VideoAdapter item to the dislikepost path
 * under the base_url string resource. Its auth header is chosen by the user's login state.
 */
package app.ui2;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;
import app.util.UserPrefs;
import com.android.volley.Request;

public final class VideoDislikeRequest extends StringRequest {

    public final VideoAdapter adapter;

    public final int position;

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("dest", this.adapter.items.get(this.position).postId);
        return hashMap;
    }

    public VideoDislikeRequest(VideoAdapter videoAdapter, VideoDislikeResponseListener responseListener, VideoDislikeErrorListener errorListener, int i) {
        super(Request.Method.POST, com.zenderix.freewatchtube.Utils.AppClass.appContext.getString(com.zenderix.freewatchtube.R.string.base_url) + "dislikepost", responseListener, errorListener);
        this.adapter = videoAdapter;
        this.position = i;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> hashMap = new HashMap<>();
        String token;
        // Logged-in users send their user token; everyone else sends the general token from
        // UserPrefs.
        if (UserPrefs.isLoggedIn(this.adapter.context)) {
            token = UserPrefs.getUserToken(this.adapter.context);
        } else {
            token = UserPrefs.getToken(this.adapter.context);
        }
        hashMap.put("auth", token);
        return hashMap;
    }
}
