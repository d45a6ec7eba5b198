/*
 * Settings click handler that starts OtherPagesActivity with the extra type set to
 * terms_condition.
 */
package app.ui3;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import com.zenderix.freewatchtube.Activities.OtherPagesActivity;

/**
 * Opens the terms page (OtherPagesActivity, type "terms_condition").
 */
public final class TermsClickListener implements View.OnClickListener {

    public final SettingsFragment settingsFragment;

    public TermsClickListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.disableTemporarily(view);
        Intent intent = new Intent(settingsFragment.getActivity(), OtherPagesActivity.class);
        // OtherPagesActivity selects its content from this string; privacy_policy is the other
        // value sent from the settings screen.
        intent.putExtra("type", "terms_condition");
        settingsFragment.startActivity(intent);
    }
}
