/*
 * Static helpers that delegate to ViewBindings.findChildViewById; findChildViewById and findView
 * are interchangeable.
 */
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The view lookup of generated bindings, under the names the screens call it. */
public final class ViewUtils {

    /**
     * T is fixed by the caller's assignment, so a view of the wrong type fails with a
     * ClassCastException at the call site.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    private ViewUtils() {
    }
}
