/*
 * Click handler for a sign-in option in a bottom sheet: it closes the sheet and, when a network is
 * available, shows progress and starts the Google sign-in flow from the activity's
 * googleSignInClient; offline, it only shows a no-internet toast.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zenderix.freewatchtube.Activities.SignInActivity;
import com.zenderix.freewatchtube.R;

import app.util.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SignInOptionListener implements View.OnClickListener {
    public final SignInActivity activity;
    public final BottomSheetDialog sheet;

    public SignInOptionListener(SignInActivity activity, BottomSheetDialog sheet) {
        this.activity = activity;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        // The sheet closes before the network check, so it is gone in both outcomes.
        sheet.dismiss();
        if (AppUtils.NetworkChecker.isNetworkAvailable(activity)) {
            activity.showProgress(true);
            Intent signInIntent;
            signInIntent = activity.googleSignInClient.getSignInIntent();
                activity.startActivityForResult(signInIntent, activity.signInRequestCode);
                return;
        } else {
            Toast.makeText(activity, R.string.no_internet_found, Toast.LENGTH_SHORT).show();
        }
    }
}
