/*
 * Handles the sign-in button of a dialog opened from a MovieListAdapter: it starts SignInActivity
 * from the adapter's activity and then dismisses the dialog.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zenderix.freewatchtube.Activities.SignInActivity;

public final class SignInRedirectListener implements View.OnClickListener {
    public final MovieListAdapter host;
    public final Dialog dialog;

    public SignInRedirectListener(MovieListAdapter movieListAdapter, Dialog dialog) {
        this.host = movieListAdapter;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(host.activity, SignInActivity.class);
        host.activity.startActivity(intent);
        // The dialog is closed only after the new activity has been requested; both objects were
        // captured when the listener was built.
        dialog.dismiss();
    }
}
