/*
 * A Volley POST to base_url plus "suggestionMovieclone" that asks for movies related to the one on
 * the details screen, using its category, language and postId.
 */
package app.ui;

import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;
import app.util.UserPrefs;

import com.android.volley.toolbox.StringRequest;

import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

import java.util.HashMap;
import java.util.Map;

public final class SuggestedMoviesRequest extends StringRequest {

    public final MovieDetailsActivity activity;

    public SuggestedMoviesRequest(MovieDetailsActivity activity, SuggestedMoviesResponseListener responseListener, SuggestedMoviesErrorListener errorListener) {
        super(Method.POST, AppClass.appContext.getString(R.string.base_url) + "suggestionMovieclone", responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The auth header carries the token from UserPrefs.getToken when no one is logged in, and
        // UserPrefs.getUserToken otherwise.
        hashMap.put("auth", !UserPrefs.isLoggedIn(MovieDetailsActivity.instance) ? UserPrefs.getToken(this.activity.getApplicationContext()) : UserPrefs.getUserToken(this.activity.getApplicationContext()));
        return hashMap;
    }

    @Override
    public final Map<String, String> getParams() {
        // Volley calls this when it builds the request body, so the values come from
        // activity.movie at send time, not at construction.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("category", this.activity.movie.category);
        hashMap.put("lang", this.activity.movie.language);
        hashMap.put("postId", this.activity.movie.postId);
        return hashMap;
    }
}
