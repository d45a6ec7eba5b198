// Stand-in for Google Sign-In's GoogleSignInClient (not served). The sign-in intent names the
// sign-in screen; nothing on the device answers it, and the caller reads the account from
// GoogleSignIn (the device's Google account) when a result comes back. Signing out has nothing
// to clear.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {

    private final Context context;

    public GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context.getApplicationContext();
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName());
    }

    public Task<Void> signOut() {
        return new Task<>(null);
    }
}
