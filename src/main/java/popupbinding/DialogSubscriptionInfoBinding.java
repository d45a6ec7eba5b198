/*
 * Holds the views of the info popup so callers do not look them up by id. root is typed as a plain
 * View even though a RelativeLayout is passed in.
 */
package popupbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The views of dialog_subscription_info (the subscription screen's info popup). */
public final class DialogSubscriptionInfoBinding {

    public final View root;
    public final TextView dialogTitle;
    public final ImageView mArrow;

    // The two ints are not used.
    public DialogSubscriptionInfoBinding(RelativeLayout root, TextView dialogTitle, ImageView mArrow, int unusedA, int unusedB) {
        this.root = root;
        this.dialogTitle = dialogTitle;
        this.mArrow = mArrow;
    }
}
