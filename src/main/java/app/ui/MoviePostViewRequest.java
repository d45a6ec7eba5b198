package app.ui;

import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

import java.util.HashMap;
import java.util.Map;

import app.util.UserPrefs;

public final class MoviePostViewRequest extends c3.b_2 {
    public final MovieDetailsActivity activity;

    public MoviePostViewRequest(MovieDetailsActivity activity, MovieViewsResponseListener listener, EmptyPostViewCallback errorListener) {
        super(1, "http://203.0.113.10:8010/postview", listener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> m() {
        Map<String, String> params = new HashMap<>();
        params.put("dest", activity.movie.dest);

        return params;
    }

    @Override
    public final Map<String, String> k() {
        Map<String, String> params = new HashMap<>();
        if (!UserPrefs.isLoggedIn(MovieDetailsActivity.instance)) {
            params.put("auth", UserPrefs.getToken(MovieDetailsActivity.instance));
        } else {
            params.put("auth", UserPrefs.getUserToken(MovieDetailsActivity.instance));
        }

        return params;
    }
}
