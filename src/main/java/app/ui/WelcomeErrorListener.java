/*
 * Handles a failed Volley request on the welcome screen by logging the error and hiding the
 * progress bar. languageList and its adapter are left unchanged.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;

import com.zenderix.freewatchtube.Activities.WelcomeActivity;

import com.android.volley.Response;

public final class WelcomeErrorListener implements Response.ErrorListener {

    public final WelcomeActivity activity;

    public WelcomeErrorListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("ContentValues", "onMovieDataErrorResponse: " + error);
        this.activity.binding.progressBar.setVisibility(View.GONE);
    }
}
