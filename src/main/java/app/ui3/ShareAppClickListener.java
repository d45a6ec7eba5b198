/*
 * Settings item that builds a plain-text send intent, with the app name as subject and a store
 * link made from the running package name, and wraps it in the system chooser.
 */
package app.ui3;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import com.zenderix.freewatchtube.R;

/**
 * Shares the app's store link through the system chooser.
 */
public final class ShareAppClickListener implements View.OnClickListener {

    public final SettingsFragment settingsFragment;

    public ShareAppClickListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.disableTemporarily(view);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, settingsFragment.getString(R.string.app_name));
        // The link ends with getPackageName(), so it follows the installed application id;
        // requireContext throws if the fragment is detached.
        shareIntent.putExtra(Intent.EXTRA_TEXT, settingsFragment.getString(R.string.share_app_text)
                + " http://play.google.com/store/apps/details?id=" + settingsFragment.requireContext().getPackageName());
        settingsFragment.startActivity(Intent.createChooser(shareIntent, settingsFragment.getString(R.string.share_app)));
    }
}
