/*
 * Closes the given activity when the clicked view is tapped. It holds only the activity and
 * ignores the id argument.
 */
package listeners;

import android.app.Activity;
import android.view.View;

/** A screen's back button: closes the screen. */
public final class BackButtonListener implements View.OnClickListener {

    public final Activity activity;

    /** The second argument is the caller's listener id; it is not used here. */
    public BackButtonListener(Activity activity, int listenerId) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // finish ends this activity, and Android then shows the previous screen in the task, if
        // there is one.
        activity.finish();
    }
}
