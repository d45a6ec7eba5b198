/*
 * Volley POST to base_url plus "dislikepost" for the movie at a given position in MovieAdapter.
 * The response and error listeners pass straight to StringRequest.
 */
package app.ui2;
import com.android.volley.toolbox.StringRequest;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import java.util.HashMap;
import java.util.Map;

import app.util.UserPrefs;
import com.android.volley.Request;

public final class MovieDislikeRequest extends StringRequest {
    public final MovieAdapter adapter;
    public final int position;

    public MovieDislikeRequest(MovieAdapter movieAdapter, LikeResponseListener responseListenerLike, EmptyErrorListener emptyErrorListener2, int position) {
        // The URL is built once at construction from the app-wide context's base_url string.
        super(Request.Method.POST, AppClass.appContext.getString(R.string.base_url) + "dislikepost", responseListenerLike, emptyErrorListener2);
        this.adapter = movieAdapter;
        this.position = position;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        // Volley calls getParams when it builds the body, so postId is read then, not when the
        // request was created.
        hashMap.put("dest", adapter.movies.get(position).postId);
        return hashMap;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> hashMap = new HashMap<>();
        // Logged-out users send UserPrefs.getToken and logged-in users send getUserToken, both
        // under the header name auth.
        hashMap.put("auth", !UserPrefs.isLoggedIn(adapter.context) ? UserPrefs.getToken(adapter.context) : UserPrefs.getUserToken(adapter.context));
        return hashMap;
    }

}
