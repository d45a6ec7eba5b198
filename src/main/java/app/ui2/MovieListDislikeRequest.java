/*
 * Posts a dislike for one movie list row to the base URL plus "dislikepost", working like the like
 * request. The row's post ID goes in the "dest" field. The "auth" header uses the guest token when
 * nobody is logged in and the user token otherwise.
 */
package app.ui2;

import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;
import java.util.HashMap;
import java.util.Map;

import app.util.UserPrefs;
import com.android.volley.Request;

public final class MovieListDislikeRequest extends com.android.volley.toolbox.StringRequest {

    public final MovieListAdapter adapter;
    public final int position;

    public MovieListDislikeRequest(MovieListAdapter movieListAdapter, JsonStatusCallback responseListenerJsonStatus, MovieListDislikeErrorListener errorListenerNoOp, int position) {
        super(Request.Method.POST, AppClass.appContext.getString(R.string.base_url) + "dislikepost", responseListenerJsonStatus, errorListenerNoOp);

        this.adapter = movieListAdapter;
        this.position = position;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        // Read lazily when Volley builds the body, so position must still be inside movies at that
        // moment.
        hashMap.put("dest", adapter.movies.get(position).postId);
        return hashMap;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("auth", !UserPrefs.isLoggedIn(this.adapter.activity) ? UserPrefs.getToken(this.adapter.activity) : UserPrefs.getUserToken(this.adapter.activity));
        return hashMap;
    }


}
