/*
 * Handles one click according to type: 0 closes the app, and any other value runs the search
 * screen's back behaviour. target must be of the matching class, or the cast throws
 * ClassCastException.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import app.ui3.SearchFragment;

/**
 * Two back/exit actions under one click listener. 0: "yes" in the main screen's exit dialog closes
 * the app (target: the activity). 1: the search screen's back button (target: its SearchFragment)
 * closes an open search, otherwise leaves the screen.
 */
public final class ExitConfirmListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ExitConfirmListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (type == 0) {
            Activity activity = (Activity) target;
            // finishAffinity also finishes the activities below this one in the same task, so the
            // app closes instead of falling back to an earlier screen.
            activity.finish();
            activity.finishAffinity();
            return;
        }
        SearchFragment fragment = (SearchFragment) target;
        if (SearchFragment.binding.searchBar.getVisibility() == View.VISIBLE) {
            SearchFragment.binding.btnSearch.performClick();
        } else {
            fragment.requireActivity().finish();
        }
    }
}
