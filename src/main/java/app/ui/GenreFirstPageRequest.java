/*
 * Builds the POST for the genre screen's first page, reading genre, category, language list and
 * movie flag from the activity.
 */
package app.ui;

import app.util.UserPrefs;
import com.zenderix.freewatchtube.Activities.GenreWiseMovieActivity;

import java.util.HashMap;
import java.util.Map;

public final class GenreFirstPageRequest extends com.android.volley.toolbox.StringRequest
{
    public final GenreWiseMovieActivity activity;

    public GenreFirstPageRequest(final GenreWiseMovieActivity activity, final String url, final GenreFirstPageResponseListener genreResponseListener, final GenreFirstPageErrorListener genreErrorListener) {
        super(Method.POST, url, genreResponseListener, genreErrorListener);
        this.activity = activity;
    }

    /**
     * Signed-in users send their user token as auth; others send the value of UserPrefs.getToken.
     */
    @Override
    public final Map<String, String> getHeaders() {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        String token;
        if (UserPrefs.isLoggedIn(this.activity)) {
            token = UserPrefs.getUserToken(this.activity.getApplicationContext());
        }
        else {
            token = UserPrefs.getToken(this.activity.getApplicationContext());
        }
        hashMap.put("auth", token);
        return hashMap;
    }

    @Override
    public final Map<String, String> getParams() {
        // All four values are read from the activity when Volley builds the body, so changes made
        // after queuing but before sending are included.
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("genre", this.activity.genre);
        hashMap.put("cat", this.activity.category);
        // lang is the stored "commaseparatedlist" preference, or an empty string when it was never
        // saved.
        hashMap.put("lang", this.activity.prefs.getString("commaseparatedlist", ""));
        hashMap.put("isMovie", this.activity.isMovie);
        return hashMap;
    }
}
