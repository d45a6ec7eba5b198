/*
 * Click handler used from SettingsFragment. The activity is started through the fragment, and its
 * activity is the intent's context, so the fragment must be attached when the click arrives; the
 * clicked view goes to AppUtils.disableTemporarily first.
 */
package app.ui3;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import com.zenderix.freewatchtube.Activities.OtherPagesActivity;

/**
 * Opens the contact page (OtherPagesActivity, type "contact_us").
 */
public final class ContactUsClickListener implements View.OnClickListener {

    public final SettingsFragment settingsFragment;

    public ContactUsClickListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.disableTemporarily(view);
        Intent intent = new Intent(settingsFragment.getActivity(), OtherPagesActivity.class);
        intent.putExtra("type", "contact_us");
        settingsFragment.startActivity(intent);
    }
}
