/*
 * On a failed first-page request, only the progress dialog is closed; the list and no-data layout
 * stay unchanged. progressDialog has no null check, so it must exist before the request is queued.
 */
package app.ui;

import com.android.volley.VolleyError;

import com.zenderix.freewatchtube.Activities.GenreWiseMovieActivity;

import com.android.volley.Response;

public final class GenreFirstPageErrorListener implements Response.ErrorListener {

    public final GenreWiseMovieActivity activity;

    public GenreFirstPageErrorListener(GenreWiseMovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.activity.progressDialog.dismiss();
    }
}
