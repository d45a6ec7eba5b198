/*
 * Runs from the OK button of the dialog that DeleteAccountPromptClickListener builds. It shows the
 * Settings progress view, builds the URL with the user id as a query parameter, and queues a
 * DeleteAccountRequest whose response listener receives the same dialog for the sign-out step.
 */
package app.ui3;

import android.app.Dialog;
import android.view.View;

import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import app.util.UserPrefs;
import network.RequestQueueHolder;

/**
 * OK in the Settings delete-account dialog: DELETE deletemyaccount for the logged-in user.
 */
public final class DeleteAccountClickListener implements View.OnClickListener {
    public final SettingsFragment settingsFragment;
    public final Dialog dialog;

    public DeleteAccountClickListener(SettingsFragment settingsFragment, Dialog dialog) {
        this.settingsFragment = settingsFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Shown here and hidden again by DeleteAccountResponseListener when an answer arrives.
        SettingsFragment.binding.mProcess.setVisibility(View.VISIBLE);
        // For example, a user id of 42 gives base_url + "deletemyaccount?userID=42".
        String url = AppClass.appContext.getString(R.string.base_url) + "deletemyaccount?userID="
                + UserPrefs.getUserId(settingsFragment.getActivity());
        DeleteAccountRequest request = new DeleteAccountRequest(settingsFragment, url,
                new DeleteAccountResponseListener(settingsFragment, dialog), new DeleteAccountErrorListener());
        // Queued on the shared RequestQueueHolder for the fragment's activity.
        RequestQueueHolder.getInstance(settingsFragment.getActivity()).addToRequestQueue(request);
    }
}
