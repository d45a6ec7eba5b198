package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.zenderix.freewatchtube.Activities.SignInActivity;
import com.zenderix.freewatchtube.R;

import app.util.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SignInOptionListener implements View.OnClickListener {
    public final SignInActivity activity;
    public final BottomSheetDialog sheet;

    public SignInOptionListener(SignInActivity activity, BottomSheetDialog sheet) {
        this.activity = activity;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        sheet.dismiss();
        if (AppUtils.NetworkChecker.isNetworkAvailable(activity)) {
            activity.showProgress(true);
            Intent signInIntent;
            r5.a_2 client = activity.googleSignInClient;
            Context applicationContext = client.a;
            int option = client.e();
            int n = option - 1;
            if (option != 0) {
                // Build the sign-in intent matching the client's implementation mode
                if (n == 2) {
                    GoogleSignInOptions options = client.d;
                    s5.m_2.a.a("getFallbackSignInIntent()");
                    signInIntent = s5.m_2.a(applicationContext, options);
                    signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                } else if (n != 3) {
                    GoogleSignInOptions options1 = client.d;
                    s5.m_2.a.a("getNoImplementationSignInIntent()");
                    signInIntent = s5.m_2.a(applicationContext, options1);
                    signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                } else {
                    signInIntent = s5.m_2.a(applicationContext, client.d);
                }
                activity.startActivityForResult(signInIntent, activity.signInRequestCode);
                return;
            }
            throw null;
        } else {
            Toast.makeText(activity, R.string.no_internet_found, Toast.LENGTH_SHORT).show();
        }
    }
}
