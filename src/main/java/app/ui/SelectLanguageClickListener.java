package app.ui;

import android.view.View;
import android.widget.Toast;

import com.zenderix.freewatchtube.Activities.WelcomeActivity;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import app.util.AppUtils;

/**
 * Click handler on the welcome screen. It briefly disables the clicked view, then checks the
 * shared pendingTitles collection and warns with a toast when it is empty.
 */
public final class SelectLanguageClickListener implements View.OnClickListener {
    public final WelcomeActivity activity;

    public SelectLanguageClickListener(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override
    public final void onClick(View view) {
        // This call runs on every click, before the emptiness check.
        AppUtils.disableTemporarily(view);
        // An empty collection means nothing has been picked, so the select_one_lng message is
        // shown.
        if (AppClass.pendingTitles.size() == 0) {
            Toast.makeText(this.activity, R.string.select_one_lng, Toast.LENGTH_SHORT).show();
        }
    }
}
