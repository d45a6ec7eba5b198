/*
 * Click listener that dismisses the Dialog it was constructed with; it holds only that reference
 * and does nothing else on click.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
