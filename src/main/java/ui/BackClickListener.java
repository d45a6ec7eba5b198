/*
 * Closes the sign-in activity it was given whenever its view is clicked.
 */
package ui;

import android.view.View;

import com.zenderix.freewatchtube.Activities.SignInActivity;

public final class BackClickListener implements View.OnClickListener {
    public final SignInActivity activity;

    public BackClickListener(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
