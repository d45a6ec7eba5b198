/*
 * Sends a like for one search result as a form POST to the base URL plus "likepost". Volley calls
 * getParams for the body, which holds the row's post ID as "dest". It calls getHeaders for an
 * "auth" token chosen by whether a user is logged in.
 */
package app.ui2;

import java.util.HashMap;
import java.util.Map;

import app.util.UserPrefs;
import com.android.volley.Request;

public final class SearchLikeRequest extends com.android.volley.toolbox.StringRequest {
    public final SearchAdapter adapter;
    public final int position;

    @Override
    public Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        // position must still index items when the request goes out.
        hashMap.put("dest", this.adapter.items.get(this.position).postId);
        return hashMap;
    }

    public SearchLikeRequest(SearchAdapter searchAdapter, SearchLikeResponseListener responseListener, SearchLikeErrorListener errorListener, int position) {
        super(Request.Method.POST, com.zenderix.freewatchtube.Utils.AppClass.appContext.getString(com.zenderix.freewatchtube.R.string.base_url) + "likepost", responseListener, errorListener);
        this.adapter = searchAdapter;
        this.position = position;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap hashMap = new HashMap();
        String token = !UserPrefs.isLoggedIn(this.adapter.activity) ? UserPrefs.getToken(this.adapter.activity) : UserPrefs.getUserToken(this.adapter.activity);
        hashMap.put("auth", token);
        return hashMap;
    }
}
