/*
 * Hides the keyboard whenever the search results list is touched.
 */
package app.ui3;

import android.view.MotionEvent;
import android.view.View;

import app.util.AppUtils;

/** A touch on the search results hides the keyboard; the touch goes on to the list. */
public final class SearchResultsTouchListener implements View.OnTouchListener {
    public final SearchFragment fragment;

    public SearchResultsTouchListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        AppUtils.KeyboardUtils.hideKeyboard(fragment.activity, SearchFragment.binding.rootView);
        // Runs for every touch event, down, move and up; returning false lets the list still
        // scroll and handle item clicks.
        return false;
    }
}
