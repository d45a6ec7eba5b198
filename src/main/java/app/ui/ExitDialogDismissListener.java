/*
 * Only closes MainActivity's exit dialog; the app keeps running.
 */
package app.ui;

import android.view.View;

import com.zenderix.freewatchtube.Activities.MainActivity;

public final class ExitDialogDismissListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitDialogDismissListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.exitDialog.dismiss();
    }
}
