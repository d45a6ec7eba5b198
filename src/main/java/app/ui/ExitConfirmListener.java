package app.ui;

import android.view.View;

import com.zenderix.freewatchtube.Activities.MainActivity;

/** The exit dialog's confirm button: closes the app. */
public final class ExitConfirmListener implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    public ExitConfirmListener(int action, MainActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.exitDialog.dismiss();
        MainActivity.exitApp(activity);
    }
}
