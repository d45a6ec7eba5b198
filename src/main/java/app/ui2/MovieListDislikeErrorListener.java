/*
 * Volley error callback that drops every error it receives, so a failed dislike request shows and
 * logs nothing.
 */
package app.ui2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MovieListDislikeErrorListener
        implements Response.ErrorListener {
    public MovieListDislikeErrorListener() {

    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
