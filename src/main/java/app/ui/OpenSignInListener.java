/*
 * Click listener on a dialog shown from UserProfileActivity: it passes the clicked view to
 * AppUtils.disableTemporarily, opens SignInActivity and then dismisses the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zenderix.freewatchtube.Activities.SignInActivity;
import com.zenderix.freewatchtube.Activities.UserProfileActivity;

import app.util.AppUtils;

public final class OpenSignInListener implements View.OnClickListener {
    public final UserProfileActivity activity;
    public final Dialog dialog;

    public OpenSignInListener(UserProfileActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AppUtils.disableTemporarily(v);
        Intent intent = new Intent(activity, SignInActivity.class);
        activity.startActivity(intent);
        // The dialog is dismissed after startActivity, so it is gone when the user returns to the
        // profile screen.
        dialog.dismiss();
    }
}
