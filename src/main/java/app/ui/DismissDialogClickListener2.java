/*
 * Closes the Dialog given at construction when the view is clicked, and does nothing else.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener2 implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
