/*
 * Click handler for a sign-in prompt shown from a SearchAdapter. It opens SignInActivity from the
 * adapter's activity, then dismisses the prompt dialog.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zenderix.freewatchtube.Activities.SignInActivity;

import app.util.AppUtils;

public final class SignInClickListener implements View.OnClickListener {
    public final SearchAdapter host;

    public final Dialog dialog;

    public SignInClickListener(SearchAdapter host, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Passes the clicked view to AppUtils.disableTemporarily before launching.
        AppUtils.disableTemporarily(v);
        Intent intent = new Intent(this.host.activity, SignInActivity.class);
        this.host.activity.startActivity(intent);
        // Dismissed after startActivity, so the prompt does not stay behind the sign-in screen.
        this.dialog.dismiss();
    }
}
