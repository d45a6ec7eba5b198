/*
 * Opens OtherPagesActivity from the sign-in screen with the "type" extra set to "privacy_policy",
 * after calling AppUtils.disableTemporarily on the tapped view.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;

import com.zenderix.freewatchtube.Activities.OtherPagesActivity;
import com.zenderix.freewatchtube.Activities.SignInActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {

    public final SignInActivity activity;

    public PrivacyPolicyClickListener(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.disableTemporarily(view);
        Intent creatorIntent = new Intent(activity, OtherPagesActivity.class);
        creatorIntent.putExtra("type", "privacy_policy");
        activity.startActivity(creatorIntent);
    }
}
