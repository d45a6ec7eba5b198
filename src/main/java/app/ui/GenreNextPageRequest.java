/*
 * Builds the POST that fetches another page of a genre listing for GenreWiseMovieActivity, sent to
 * the url the caller passes. Volley reads the headers and body when it sends, so the activity's
 * current values are used, and the reply goes to GenreNextPageResponseListener.
 */
package app.ui;

import app.util.UserPrefs;

import com.android.volley.toolbox.StringRequest;

import com.zenderix.freewatchtube.Activities.GenreWiseMovieActivity;

import java.util.HashMap;
import java.util.Map;

public final class GenreNextPageRequest extends StringRequest {

    public final GenreWiseMovieActivity activity;

    public GenreNextPageRequest(GenreWiseMovieActivity activity, String url, GenreNextPageResponseListener responseListener, GenreNextPageErrorListener errorListener) {
        super(Method.POST, url, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> headerMap = new HashMap<>();
        // Signed-in users send their user token; anyone else sends the general token.
        headerMap.put("auth", !UserPrefs.isLoggedIn(activity) ? UserPrefs.getToken(activity) : UserPrefs.getUserToken(activity));
        return headerMap;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> bodyParams = new HashMap<>();
        bodyParams.put("genre", activity.genre);
        bodyParams.put("cat", activity.category);
        // The language filter comes from the "commaseparatedlist" preference, and is an empty
        // string when that was never stored.
        bodyParams.put("lang", activity.prefs.getString("commaseparatedlist", ""));
        bodyParams.put("isMovie", activity.isMovie);
        return bodyParams;
    }
}
