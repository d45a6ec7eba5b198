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
        final BottomSheetDialog sheet = new BottomSheetDialog(this.activity);
        sheet.setContentView(R.layout.bottom_sheet_terms);
        final TextView textView = (TextView)sheet.findViewById(R.id.tv_remove);
        final TextView textView2 = (TextView)sheet.findViewById(R.id.tv_select);
        final TextView textView3 = (TextView)sheet.findViewById(R.id.tv_terms);
        final TextView textView4 = (TextView)sheet.findViewById(R.id.tv_pp);
        textView3.setOnClickListener(new OpenTermsClickListener(this.activity));
        textView4.setOnClickListener(new PrivacyPolicyClickListener(this.activity));
        textView.setOnClickListener(new DismissSheetClickListener(sheet));
        textView2.setOnClickListener(new SignInOptionListener(this.activity, sheet));
        sheet.show();
    }
}
