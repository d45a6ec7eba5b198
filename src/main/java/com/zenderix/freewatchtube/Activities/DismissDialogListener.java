/*
 * Click listener that dismisses the dialog given to its constructor each time the view it is
 * attached to is clicked.
 */
package com.zenderix.freewatchtube.Activities;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    private final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
