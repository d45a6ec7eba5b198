/*
 * Click handler that only dismisses the dialog it was given; nothing else on the dialog is read or
 * changed.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

public final class MovieListDialogCancelListener implements View.OnClickListener {

    public final Dialog dialog;

    public MovieListDialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        dialog.dismiss();
    }
}
