/*
 * Builds and shows a new confirmation dialog on each tap, using the settings fragment's context
 * and resources. The dialog has no title and cannot be cancelled, so it closes only through its
 * two buttons: cancel dismisses it, and OK hands the fragment and the dialog to
 * SignOutClickListener.
 */
package app.ui3;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.DismissDialogClickListener;
import app.util.AppUtils;

import com.zenderix.freewatchtube.R;

/**
 * Shows logout confirmation dialog.
 * Uses `settingsFragment` context for resources, dialogs, etc.
 */
public final class LogoutClickListener implements View.OnClickListener {

    public final SettingsFragment settingsFragment;

    public LogoutClickListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {

        AppUtils.disableTemporarily(view);

        // ---- Create confirmation dialog with context ----
        Dialog logoutDialog = new Dialog(
                settingsFragment.getContext(),
                R.style.DialogStyle1
        );
        // The no-title feature has to be requested before setContentView, because a window feature
        // cannot be requested once content has been added.
        logoutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Without this, a back press or an outside tap would close the dialog without either
        // button's listener running.
        logoutDialog.setCancelable(false);
        logoutDialog.setContentView(R.layout.dialog_logout);

        // ---- Views inside dialog ----
        LinearLayout llDialog = logoutDialog.findViewById(R.id.ll_dialog);
        TextView cancelBtn = logoutDialog.findViewById(R.id.tv_cancle);
        TextView okBtn = logoutDialog.findViewById(R.id.tv_ok);
        // These IDs must exist in dialog_logout; otherwise findViewById returns null and the calls
        // below throw.
        TextView subMsg = logoutDialog.findViewById(R.id.mTvMsg);

        // Hide extra message
        subMsg.setVisibility(View.GONE);
        okBtn.setTextColor(settingsFragment.getResources().getColor(R.color.white));

        // Background color
        llDialog.setBackgroundColor(settingsFragment.getResources().getColor(R.color.white));

        // ---- Button functions ----
        // Cancel → dismiss this dialog
        cancelBtn.setOnClickListener(new DismissDialogClickListener(logoutDialog));

        // OK → proceed sign-out
        okBtn.setOnClickListener(new SignOutClickListener(settingsFragment, logoutDialog));

        // Show the dialog
        logoutDialog.show();
    }
}
