/*
 * Sends a form POST to the base URL plus "dislikepost" whose "dest" field is the post ID of the
 * row at position in adapter.items. The "auth" header holds the guest token when no user is logged
 * in and the user token once one is. Both values are read from UserPrefs each time Volley asks for
 * them.
 */
package app.ui2;

import java.util.HashMap;
import java.util.Map;

import app.util.UserPrefs;
import com.android.volley.Request;

/**
 * Dislike-post request sent from a SearchAdapter row.
 */
public final class SearchDislikeRequest extends com.android.volley.toolbox.StringRequest {

    public final SearchAdapter adapter;
    public final int position;

    public SearchDislikeRequest(SearchAdapter adapter, QuietStatusListener responseListener,
            IgnoringErrorListener errorListener, int position) {
        super(Request.Method.POST, com.zenderix.freewatchtube.Utils.AppClass.appContext.getString(com.zenderix.freewatchtube.R.string.base_url) + "dislikepost",
                responseListener, errorListener);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Looked up at send time, so position must still be within items then.
        params.put("dest", adapter.items.get(position).postId);
        return params;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("auth", !UserPrefs.isLoggedIn(adapter.activity) ? UserPrefs.getToken(adapter.activity)
                : UserPrefs.getUserToken(adapter.activity));
        return headers;
    }
}
