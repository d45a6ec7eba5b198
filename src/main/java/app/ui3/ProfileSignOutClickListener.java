/*
 * Starts the Google sign-out and hands the activity and dialog to LogoutCallback, which runs on
 * completion; this listener itself does not dismiss the dialog.
 */
package app.ui3;

import android.app.Dialog;
import android.view.View;

/**
 * OK in the My profile log-out dialog: signs out of Google, then LogoutCallback forgets the user.
 */
public final class ProfileSignOutClickListener implements View.OnClickListener {
    public final MyProfileFragment fragment;
    public final Dialog dialog;

    public ProfileSignOutClickListener(MyProfileFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Registered against the activity, so the callback is dropped if that activity stops
        // before sign-out completes.
        fragment.googleSignInClient.signOut().addOnCompleteListener(fragment.getActivity(),
                new LogoutCallback(fragment.getActivity(), dialog));
    }
}
