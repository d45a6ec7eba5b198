/*
 * Handles the search and done keys of the search field by closing the soft keyboard and consuming
 * the action.
 */
package app.ui3;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/** The keyboard's search key: the results are already shown as the text changes, so it hides the keyboard. */
public final class SearchActionListener implements TextView.OnEditorActionListener {

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            // True marks the action consumed; any other action id returns false so the field keeps
            // its default handling, and event is never read, so a null one is fine.
            return true;
        }
        return false;
    }
}
