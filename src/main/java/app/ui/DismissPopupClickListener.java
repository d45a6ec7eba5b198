/*
 * Dismisses the movie details activity's alertRateApp on click. The field is read at click time,
 * so it must already be set when the tap happens.
 */
package app.ui;

import android.view.View;

import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

public final class DismissPopupClickListener implements View.OnClickListener {

    public final MovieDetailsActivity activity;

    public DismissPopupClickListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.alertRateApp.dismiss();
    }
}
