/*
 * Click handler whose only effect is dismissing the dialog it was built with, such as the report
 * dialog's cancel button.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

public final class SearchDialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public SearchDialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
