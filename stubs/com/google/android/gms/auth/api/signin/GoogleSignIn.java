// Stand-in for Google Sign-In's GoogleSignIn (not served): the signed-in account is the first
// Google account (type com.google) the device's AccountManager holds, or none.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

public final class GoogleSignIn {

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        return accounts.length == 0 ? null : new GoogleSignInAccount(accounts[0].name);
    }

    private GoogleSignIn() {
    }
}
