/*
 * Handles the OK button of the no-internet dialog: it dismisses the dialog, then sends the user to
 * the system wireless settings.
 */
package listeners;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.zenderix.freewatchtube.BroadCasts.InternetConnectionBroadcast;

/** "OK" on the no-internet dialog: closes it and opens the device's network settings. */
public final class NoInternetOkListener implements View.OnClickListener {

    public final InternetConnectionBroadcast receiver;

    public NoInternetOkListener(InternetConnectionBroadcast receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the dialog is not left open behind the settings screen when the user
        // comes back.
        receiver.dialog.dismiss();
        // The activity is started from the clicked view's context, because the listener holds only
        // the receiver.
        v.getContext().startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
