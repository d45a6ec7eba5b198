/*
 * Volley POST to the base URL plus "likepost" for one row of the video adapter. It sends the row's
 * post id as "dest" and an auth header chosen by login state.
 */
package app.ui2;

import java.util.HashMap;
import java.util.Map;

import app.util.UserPrefs;
import com.android.volley.Request;

public final class VideoLikeRequest extends com.android.volley.toolbox.StringRequest {

    public final VideoAdapter outer;
    public final int position;

    public VideoLikeRequest(VideoAdapter outer, MovieDataResponseListener listener, ErrorLogListener errorListener, int position) {
        super(Request.Method.POST, com.zenderix.freewatchtube.Utils.AppClass.appContext.getString(com.zenderix.freewatchtube.R.string.base_url) + "likepost", listener, errorListener);
        this.outer = outer;
        this.position = position;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // Read when Volley builds the body, so position must still be valid in outer.items at send
        // time.
        params.put("dest", this.outer.items.get(this.position).postId);
        return params;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> params = new HashMap<>();
        // Logged-in users send getUserToken; otherwise getToken is used.
        params.put("auth", !UserPrefs.isLoggedIn(this.outer.context) ? UserPrefs.getToken(this.outer.context) : UserPrefs.getUserToken(this.outer.context));
        return params;
    }
}
