/*
 * Each click builds a new Dialog rather than reusing one, so every press gets fresh view bindings.
 * The dialog object is then handed along the deletion chain: to DeleteAccountClickListener, on to
 * DeleteAccountResponseListener, and finally to LogoutCallback. The fragment must be attached
 * while this runs, since its context and resources are read throughout.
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

// Delete account confirmation dialog handler.
public final class DeleteAccountPromptClickListener implements View.OnClickListener {

    public final SettingsFragment settingsFragment;

    public DeleteAccountPromptClickListener(SettingsFragment fragment) {
        this.settingsFragment = fragment;
    }

    /**
     * Nothing is deleted here; deletion is left to the DeleteAccountClickListener on the OK
     * button.
     */
    @Override
    public final void onClick(View view) {
        // The clicked view is passed to AppUtils.disableTemporarily before the dialog is built.
        AppUtils.disableTemporarily(view);

        // Build a custom styled dialog on the logout dialog layout
        Dialog confirmDialog = new Dialog(
                settingsFragment.getContext(),   //fragment  context
                R.style.DialogStyle1
        );
        // The window feature must be requested before setContentView, or Android throws.
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back press and touches outside do not dismiss it.
        confirmDialog.setCancelable(false);
        // This reuses the logout layout, so the title, message and OK text are overwritten below
        // to make it a delete prompt.
        confirmDialog.setContentView(R.layout.dialog_logout);

        // Bind UI elements
        LinearLayout llDialog =
                confirmDialog.findViewById(R.id.ll_dialog);
        // findViewById returns null if the layout lacks an id, and the setText and listener calls
        // below would then throw.
        TextView cancelBtn =
                confirmDialog.findViewById(R.id.tv_cancle);
     TextView okBtn =
                confirmDialog.findViewById(R.id.tv_ok);
        TextView title =
                confirmDialog.findViewById(R.id.mTvTitle);
        TextView message =
                confirmDialog.findViewById(R.id.mTvMsg);

        // Setup UI text — access resources from fragment
        title.setText(settingsFragment.getResources().getString(R.string.are_you_sure_to_delete_ac));
        // The fragment's getResources() throws if the fragment is no longer attached to an
        // activity.
        message.setText(settingsFragment.getResources().getString(R.string.delete_ac_notes));
        // The OK button shows the "yes" string instead of the layout's own label.
        okBtn.setText(settingsFragment.getResources().getString(R.string.yes));
        okBtn.setTextColor(
                settingsFragment.getResources().getColor(R.color.white));

        // The dialog container is painted white, which overrides the layout's own background.
        llDialog.setBackgroundColor(
                settingsFragment.getResources().getColor(R.color.white));

        // Cancel action
        cancelBtn.setOnClickListener(
                new DismissDialogClickListener(confirmDialog));

        // Proceed with account deletion
        okBtn.setOnClickListener(
                new DeleteAccountClickListener(settingsFragment, confirmDialog));

        // Nothing further happens until one of the two buttons is pressed, since back and outside
        // touches are disabled above.
        confirmDialog.show();
    }
}
