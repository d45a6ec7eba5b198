/*
 * Holds the reset step for the search screen, clearing its text field only when the static search
 * binding exists.
 */
package app.ui3;

/** What the main screen calls on a page change: the search text is cleared (which sends nothing). */
public final class SearchHelper {

    public void reset() {
        if (SearchFragment.binding != null) {
            SearchFragment.binding.edtSearch.setText(null);
        }
    }
}
