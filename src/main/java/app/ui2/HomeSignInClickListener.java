/*
 * Sign-in handler for the home login dialog. A click builds an intent for SignInActivity from the
 * adapter's context, starts it and then dismisses the dialog.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zenderix.freewatchtube.Activities.SignInActivity;

public final class HomeSignInClickListener implements View.OnClickListener {

    public final HomeAdapter owner;
    public final Dialog dialog;

    public HomeSignInClickListener(HomeAdapter owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        Intent intent = new Intent(owner.context, SignInActivity.class);
        owner.context.startActivity(intent);
        // The dismiss comes last, so the dialog remains if startActivity throws.
        dialog.dismiss();
    }
}
