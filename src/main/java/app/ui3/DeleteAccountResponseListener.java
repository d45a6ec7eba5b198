/*
 * The response listener passes the dialog on to LogoutCallback together with the activity, once
 * the Google sign-in client's sign-out task completes.
 */
package app.ui3;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.zenderix.freewatchtube.R;

import org.json.JSONObject;

/**
 * Answer to the Settings delete-account request: status 200 shows the success toast and signs the
 * user out; any other status shows the error toast.
 */
public final class DeleteAccountResponseListener implements Response.Listener<String> {
    public final SettingsFragment settingsFragment;
    public final Dialog dialog;

    public DeleteAccountResponseListener(SettingsFragment settingsFragment, Dialog dialog) {
        this.settingsFragment = settingsFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(String response) {
        // Hidden before parsing, so the progress view goes away even when the body is not JSON.
        SettingsFragment.binding.mProcess.setVisibility(View.GONE);
        try {
            // The check uses the "status" field in the JSON body, not the HTTP status code.
            if (new JSONObject(response).getInt("status") == 200) {
                Toast.makeText(settingsFragment.getActivity(), R.string.delete_ac_success, Toast.LENGTH_SHORT).show();
                // Registered with the activity, so Play services drops the listener if that
                // activity stops before sign-out completes.
                settingsFragment.googleSignInClient.signOut().addOnCompleteListener(settingsFragment.getActivity(),
                        new LogoutCallback(settingsFragment.getActivity(), dialog));
            } else {
                Toast.makeText(settingsFragment.getActivity(), R.string.something_wrong, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // A body that is not JSON or has no "status" field only prints a stack trace, and no
            // toast is shown.
            e.printStackTrace();
        }
    }
}
