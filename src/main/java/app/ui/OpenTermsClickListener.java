/*
 * Opens OtherPagesActivity from the sign-in screen with the type extra set to terms_condition.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;
import com.zenderix.freewatchtube.Activities.OtherPagesActivity;
import com.zenderix.freewatchtube.Activities.SignInActivity;

public final class OpenTermsClickListener implements View.OnClickListener
{
    public final SignInActivity activity;

    public OpenTermsClickListener(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // AppUtils.disableTemporarily is called on the tapped view before the page opens, to guard
        // against quick repeated taps.
        AppUtils.disableTemporarily(view);
        final Intent intent = new Intent(this.activity, OtherPagesActivity.class);
        intent.putExtra("type", "terms_condition");
        this.activity.startActivity(intent);
    }
}
