// Stand-in for Google Sign-In's GoogleSignInAccount (not served): the device's Google account.
// An Android account holds only its name (the e-mail address), so the given name is the part
// before the '@' and the family name is empty.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public String getGivenName() {
        int at = email.indexOf('@');
        return at < 0 ? email : email.substring(0, at);
    }

    public String getFamilyName() {
        return "";
    }
}
