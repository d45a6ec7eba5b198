/*
 * Closes the given dialog on click without opening any other screen, unlike the sign-in listener.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

public final class VideoLoginCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public VideoLoginCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
