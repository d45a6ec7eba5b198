/*
 * Runs when a sign-out task completes. It removes the stored user keys from the "p_NAME"
 * preferences, commits them, dismisses the dialog if it is still showing, and recreates the
 * activity. The task's result is not inspected, so these steps run whether the task succeeded or
 * failed.
 */
package app.ui3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Runs once the Google sign-out completes: forgets the stored user (the device token stays, so
 * guest requests go on working), closes the dialog and rebuilds the screen for a logged-out user.
 */
public final class LogoutCallback implements OnCompleteListener<Void> {
    public final Activity activity;
    public final Dialog dialog;

    public LogoutCallback(ProfileDeleteAccountListener callback) {
        // Takes the activity and dialog from the delete-account listener, so the same cleanup
        // follows an account deletion.
        this(callback.fragment.getActivity(), callback.dialog);
    }

    public LogoutCallback(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("p_NAME", Context.MODE_PRIVATE).edit();
        for (String key : new String[]{"u_ID", "u_TOKEN", "u_f_NAME", "u_l_NAME", "u_EMAIL", "u_GENDER",
                "u_PROFILE", "u_POSTSCOUNT", "u_FOLLOWERS", "u_FOLLOWINGS"}) {
            editor.remove(key);
        }
        // commit writes synchronously, so the keys are gone before recreate rebuilds the screen
        // and reads login state.
        editor.commit();
        // Checked first because the dialog may already have been closed by the time the task
        // completes.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // Recreating rebuilds every fragment, so each page reloads with the logged-out state.
        activity.recreate();
    }
}
