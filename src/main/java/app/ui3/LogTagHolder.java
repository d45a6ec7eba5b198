/*
 * Holds the constant log tag shared by the screen's error listeners.
 */
package app.ui3;

/** Log tag of the search / feed screen's error listeners. */
public final class LogTagHolder {
    public static final String TAG = "SearchFragment";

    private LogTagHolder() {
    }
}
