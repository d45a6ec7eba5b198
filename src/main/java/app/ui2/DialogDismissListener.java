/*
 * Click listener that closes its stored dialog on any click; the clicked view itself is ignored.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener
        implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
