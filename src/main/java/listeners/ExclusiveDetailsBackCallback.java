/*
 * Registers a back handler that only finishes the exclusive details screen.
 */
package listeners;

import androidx.activity.OnBackPressedCallback;

import com.zenderix.freewatchtube.Activities.ExclusiveMovieDetailsActivity;

/** Back on the exclusive details screen closes it. */
public final class ExclusiveDetailsBackCallback extends OnBackPressedCallback {

    public final ExclusiveMovieDetailsActivity activity;

    public ExclusiveDetailsBackCallback(ExclusiveMovieDetailsActivity activity) {
        // Passing true enables the callback at once, so it takes every back press for as long as
        // it is registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
