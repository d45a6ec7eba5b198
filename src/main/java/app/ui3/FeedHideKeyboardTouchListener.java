/*
 * Attached to SearchFragment's feed; each touch hides the keyboard through AppUtils, using the
 * fragment's activity and the static binding's root view.
 */
package app.ui3;

import android.view.MotionEvent;
import android.view.View;

import app.util.AppUtils;

/** A touch on the feed hides the keyboard; the touch goes on to the list. */
public final class FeedHideKeyboardTouchListener implements View.OnTouchListener {
    public final SearchFragment fragment;

    public FeedHideKeyboardTouchListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        AppUtils.KeyboardUtils.hideKeyboard(fragment.activity, SearchFragment.binding.rootView);
        // Returning false leaves the event unconsumed, so scrolling and item clicks still work.
        return false;
    }
}
