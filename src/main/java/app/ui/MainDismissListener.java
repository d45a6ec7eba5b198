package app.ui;

import android.view.View;

import com.zenderix.freewatchtube.Activities.MainActivity;

public final class MainDismissListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainDismissListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.exitDialog.dismiss();
    }
}
