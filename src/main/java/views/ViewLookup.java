/*
 * Two static aliases that both forward to ViewUtils.findChildViewById, so they return the same
 * view for the same root and id.
 */
package views;

import android.view.View;

/** The view lookup of generated bindings, under the names the screens call it. */
public final class ViewLookup {

    public static <T extends View> T findChild(View rootView, int id) {
        return ViewUtils.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewUtils.findChildViewById(rootView, id);
    }

    private ViewLookup() {
    }
}
