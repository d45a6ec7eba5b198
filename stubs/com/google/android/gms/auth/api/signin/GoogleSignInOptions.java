// Stand-in for Google Sign-In's GoogleSignInOptions (not served): the scopes a sign-in asks for.
// DEFAULT_SIGN_IN asks for none here; the builder's requestEmail() adds the "email" scope.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashSet;

public class GoogleSignInOptions {

    /**
     * The SDK's DEFAULT_SIGN_IN already asks for the user ID and basic profile.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(new ArrayList<>());

    private final ArrayList<Scope> scopes;

    private GoogleSignInOptions(ArrayList<Scope> scopes) {
        this.scopes = scopes;
    }

    public static final class Builder {

        private final HashSet<Scope> scopes;

        public Builder(GoogleSignInOptions options) {
            scopes = new HashSet<>(options.scopes);
        }

        public Builder requestEmail() {
            scopes.add(new Scope("email"));
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(new ArrayList<>(scopes));
        }
    }
}
