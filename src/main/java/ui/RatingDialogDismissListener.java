/*
 * Clears the details activity's showRatingOnResume flag whenever the rating dialog is dismissed,
 * whether that happens through a button, the back key or a cancel.
 */
package ui;

import android.content.DialogInterface;

import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

/** Once the rating dialog is closed, returning to the screen does not bring it up again. */
public final class RatingDialogDismissListener implements DialogInterface.OnDismissListener {

    public final MovieDetailsActivity activity;

    public RatingDialogDismissListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.showRatingOnResume = false;
    }
}
