/*
 * Undoes a failed next-page load: the page counter steps back, the loading footer is hidden and
 * isLoadingMore is cleared.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;

import com.android.volley.Response;

import com.zenderix.freewatchtube.Activities.GenreWiseMovieActivity;

public final class GenreNextPageErrorListener implements Response.ErrorListener {

    public final GenreWiseMovieActivity activity;

    public GenreNextPageErrorListener(GenreWiseMovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The decrement moves the counter back by one, e.g. page 3 becomes 2.
        Log.e("ContentValues", "onErrorResponse: " + error.toString());
        // The failed page is asked for again on the next scroll to the end.
        this.activity.page--;
        this.activity.loadMoreProgress.setVisibility(View.GONE);
        this.activity.isLoadingMore = false;
    }
}
