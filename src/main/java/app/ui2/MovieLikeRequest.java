/*
 * Sends a like for one movie row as a Volley POST to the base URL plus "likepost". The post ID
 * goes in the form field "dest", and an "auth" header carries a token chosen by login state.
 * Volley builds both only when it asks for them, from the adapter and position the request holds.
 */
package app.ui2;
import com.android.volley.toolbox.StringRequest;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import android.util.Log;

import app.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Request;

public final class MovieLikeRequest extends StringRequest {

    public final MovieAdapter adapter;
    public final int position;


    public MovieLikeRequest(MovieAdapter movieAdapter, JsonStatusListener responseListenerJsonStatus, ErrorIgnoreListener errorListenerIgnore, int position) {
        super(Request.Method.POST, AppClass.appContext.getString(R.string.base_url) + "likepost", responseListenerJsonStatus, errorListenerIgnore);
        this.adapter = movieAdapter;
        this.position = position;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        // The row is looked up when Volley builds the body, so position must still index movies at
        // send time.
        hashMap.put("dest", adapter.movies.get(position).postId);
        Log.e("Like Response", "getParams: " + hashMap);
        return hashMap;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("auth", !UserPrefs.isLoggedIn(this.adapter.context) ? UserPrefs.getToken(this.adapter.context) : UserPrefs.getUserToken(this.adapter.context));
        return hashMap;
    }

}
