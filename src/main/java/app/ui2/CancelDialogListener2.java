package app.ui2;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogListener2 implements View.OnClickListener {

    public final Dialog dialog;

    public CancelDialogListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        dialog.dismiss();
    }
}
