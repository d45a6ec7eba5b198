package app.ui;

import android.widget.TextView;

import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

import app.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;

public final class ReportPostRequest extends c3.b_2 {
    public final MovieDetailsActivity activity;
    public final TextView input;

    public ReportPostRequest(MovieDetailsActivity movieDetailsActivity, ReportPostResponseListener responseListener, EmptyResponseListener errorListener, TextView textView) {
        super(1, "http://203.0.113.10:8010/reportpost", responseListener, errorListener);
        this.activity = movieDetailsActivity;
        this.input = textView;
    }

    @Override
    public final Map<String, String> k() {
        HashMap headers = new HashMap();
        headers.put("auth", !UserPrefs.isLoggedIn(MovieDetailsActivity.instance) ? UserPrefs.getToken(MovieDetailsActivity.instance) : UserPrefs.getUserToken(MovieDetailsActivity.instance));
        return headers;
    }

    @Override
    public final Map<String, String> m() {
        HashMap params = new HashMap();
        params.put("post", this.activity.movie.postId);
        params.put("reason", this.input.getText().toString().trim());
        return params;
    }
}
