/*
 * Handles the ok button of MovieAdapter's login prompt.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zenderix.freewatchtube.Activities.SignInActivity;

public final class SignInDialogClickListener implements View.OnClickListener {
    public final MovieAdapter adapter;
    public final Dialog dialog;

    public SignInDialogClickListener(MovieAdapter movieAdapter, Dialog loginDialog) {
        adapter = movieAdapter;
        dialog = loginDialog;
    }

    @Override
    public final void onClick(View view) {
        // Sign-in is started with the adapter's context, then the prompt is closed, so returning
        // from sign-in does not show it again.
        Intent intent = new Intent(adapter.context, SignInActivity.class);
        adapter.context.startActivity(intent);
        dialog.dismiss();
    }
}
