/*
 * Dismisses the given dialog on any click of the view it is registered on.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener3 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
