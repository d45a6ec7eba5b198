/*
 * Shows a bottom sheet on the sign-in screen with terms and privacy links, a cancel button and a
 * continue button, after switching the activity's progress display off. Each control in the sheet
 * gets its own listener. The cancel and continue listeners receive the sheet, so they can act on
 * it, and the continue listener also receives the activity.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zenderix.freewatchtube.Activities.SignInActivity;
import com.zenderix.freewatchtube.R;

public final class SignInTermsClickListener implements View.OnClickListener
{
    public final SignInActivity activity;

    public SignInTermsClickListener(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.showProgress(false);
        // A new sheet and a new set of listeners are created on every tap; nothing here keeps a
        // reference to an earlier sheet.
        final BottomSheetDialog sheet = new BottomSheetDialog(this.activity);
        sheet.setContentView(R.layout.bottom_sheet_terms);
        final TextView cancelButton = sheet.findViewById(R.id.tv_remove);
        final TextView continueButton = sheet.findViewById(R.id.tv_select);
        final TextView termsLink = sheet.findViewById(R.id.tv_terms);
        final TextView privacyPolicyLink = sheet.findViewById(R.id.tv_pp);
        termsLink.setOnClickListener(new OpenTermsClickListener(this.activity));
        privacyPolicyLink.setOnClickListener(new PrivacyPolicyClickListener(this.activity));
        cancelButton.setOnClickListener(new DismissSheetClickListener(sheet));
        continueButton.setOnClickListener(new SignInOptionListener(this.activity, sheet));
        sheet.show();
    }
}
