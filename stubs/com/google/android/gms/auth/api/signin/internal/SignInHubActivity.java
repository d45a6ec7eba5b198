// Stand-in for Google Sign-In's sign-in screen (not served): it answers at once with RESULT_OK,
// and the caller then reads the device's Google account, or none, from GoogleSignIn.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.os.Bundle;

public class SignInHubActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets no result data, unlike the real sign-in screen.
        setResult(RESULT_OK);
        finish();
    }
}
