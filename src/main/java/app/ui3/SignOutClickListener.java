/*
 * Settings counterpart of ProfileSignOutClickListener: it starts the Google sign-out and passes
 * the activity and dialog to LogoutCallback, which runs when the sign-out task completes.
 */
package app.ui3;

import android.app.Dialog;
import android.view.View;

/**
 * OK in the Settings log-out dialog: signs out of Google, then LogoutCallback forgets the user.
 */
public final class SignOutClickListener implements View.OnClickListener {
    public final SettingsFragment settingsFragment;
    public final Dialog dialog;

    public SignOutClickListener(SettingsFragment settingsFragment, Dialog dialog) {
        this.settingsFragment = settingsFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Activity-scoped registration: the callback is removed if the activity stops before
        // completion.
        settingsFragment.googleSignInClient.signOut().addOnCompleteListener(settingsFragment.getActivity(),
                new LogoutCallback(settingsFragment.getActivity(), dialog));
    }
}
