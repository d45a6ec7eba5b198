/*
 * Handles the cancel button of the no-internet dialog, which the receiver holds.
 */
package listeners;

import android.view.View;

import com.zenderix.freewatchtube.BroadCasts.InternetConnectionBroadcast;

/** "Cancel" on the no-internet dialog: closes the dialog. */
public final class NoInternetCancelListener implements View.OnClickListener {

    public final InternetConnectionBroadcast receiver;

    public NoInternetCancelListener(InternetConnectionBroadcast receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onClick(View v) {
        // The receiver's dialog field must be set before this click can happen. The dialog is only
        // dismissed; no connection retry is made here.
        receiver.dialog.dismiss();
    }
}
