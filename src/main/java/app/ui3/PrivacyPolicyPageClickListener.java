/*
 * Settings click handler that starts OtherPagesActivity with the extra type set to privacy_policy,
 * so one activity serves several text pages chosen by that string.
 */
package app.ui3;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import com.zenderix.freewatchtube.Activities.OtherPagesActivity;

/**
 * Opens the privacy policy page (OtherPagesActivity, type "privacy_policy").
 */
public final class PrivacyPolicyPageClickListener implements View.OnClickListener {

    public final SettingsFragment settingsFragment;

    public PrivacyPolicyPageClickListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.disableTemporarily(view);
        Intent intent = new Intent(settingsFragment.getActivity(), OtherPagesActivity.class);
        // The receiving activity picks its page from this string; TermsClickListener sends
        // terms_condition the same way.
        intent.putExtra("type", "privacy_policy");
        settingsFragment.startActivity(intent);
    }
}
