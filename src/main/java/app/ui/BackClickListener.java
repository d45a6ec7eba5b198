/*
 * Closes the movie details screen on a click by passing the clicked view to
 * AppUtils.disableTemporarily and then calling the activity's onBackPressed.
 */
package app.ui;

import android.view.View;

import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

import app.util.AppUtils;

public final class BackClickListener implements View.OnClickListener {

    public final MovieDetailsActivity activity;

    public BackClickListener(MovieDetailsActivity movieDetailsActivity) {
        this.activity = movieDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        // The view is handled before the activity starts leaving.
        AppUtils.disableTemporarily(view);
        this.activity.onBackPressed();
    }
}
