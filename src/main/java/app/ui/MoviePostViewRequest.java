/*
 * POSTs the current movie's post id as form field "dest" to the base URL's "postview" endpoint,
 * with an "auth" header; replies go to the given listener and errors to PostViewErrorListener.
 */
package app.ui;

import com.android.volley.toolbox.StringRequest;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;
import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

import java.util.HashMap;
import java.util.Map;

import app.util.UserPrefs;

public final class MoviePostViewRequest extends StringRequest {
    public final MovieDetailsActivity activity;

    public MoviePostViewRequest(MovieDetailsActivity activity, MovieViewsResponseListener listener, PostViewErrorListener errorListener) {
        super(Method.POST, AppClass.appContext.getString(R.string.base_url) + "postview", listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Read when Volley builds the body, so activity.movie must be set by then.
        params.put("dest", activity.movie.postId);

        return params;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> params = new HashMap<>();
        // Signed-out users send getToken's value, signed-in users getUserToken's; both read the
        // static MovieDetailsActivity.instance rather than the activity field.
        if (!UserPrefs.isLoggedIn(MovieDetailsActivity.instance)) {
            params.put("auth", UserPrefs.getToken(MovieDetailsActivity.instance));
        } else {
            params.put("auth", UserPrefs.getUserToken(MovieDetailsActivity.instance));
        }

        return params;
    }
}
