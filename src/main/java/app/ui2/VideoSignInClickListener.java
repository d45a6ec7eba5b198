/*
 * Sends the user from a video adapter dialog to the sign-in screen, then closes the dialog.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zenderix.freewatchtube.Activities.SignInActivity;

public final class VideoSignInClickListener implements View.OnClickListener {
    public final VideoAdapter owner;
    public final Dialog dialog;

    public VideoSignInClickListener(VideoAdapter videoAdapter, Dialog dialog) {
        this.owner = videoAdapter;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        owner.context.startActivity(new Intent(owner.context, SignInActivity.class));
        // startActivity returns at once, so the dialog is dismissed while the new screen is still
        // starting.
        this.dialog.dismiss();
    }
}
