// Stand-in for Google Sign-In's GoogleSignInClient (not served). The sign-in intent opens the
// stand-in sign-in screen, which answers at once; the caller then reads the account from
// GoogleSignIn (the device's Google account). Signing out has nothing to clear.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    private final Context context;

    public GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context.getApplicationContext();
    }

    public Intent getSignInIntent() {
        return new Intent(context, SignInHubActivity.class).setAction("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    /**
     * After this, getLastSignedInAccount still returns the device account, while the SDK's
     * sign-out makes it null.
     */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
