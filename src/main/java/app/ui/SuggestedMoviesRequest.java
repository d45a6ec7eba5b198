package app.ui;

import app.util.UserPrefs;

import c3.b_2;

import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

import java.util.HashMap;
import java.util.Map;

public final class SuggestedMoviesRequest extends b_2 {

    public final MovieDetailsActivity activity;

    public SuggestedMoviesRequest(MovieDetailsActivity activity, MovieDetailsResponseListener responseListener, EmptyErrorListener2 errorListener) {
        super(1, "http://203.0.113.10:8010/suggestionMovieclone", responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> k() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("auth", !UserPrefs.isLoggedIn(MovieDetailsActivity.instance) ? UserPrefs.getToken(this.activity.getApplicationContext()) : UserPrefs.getUserToken(this.activity.getApplicationContext()));
        return hashMap;
    }

    @Override
    public final Map<String, String> m() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("category", this.activity.movie.category);
        hashMap.put("lang", this.activity.movie.language);
        hashMap.put("postId", this.activity.movie.postId);
        return hashMap;
    }
}
