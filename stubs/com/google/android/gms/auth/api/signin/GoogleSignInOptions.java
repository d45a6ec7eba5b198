// Stand-in for Google Sign-In's GoogleSignInOptions (not served). The app writes the options
// builder out by hand over the library's fields, so they keep the names the app reads:
// D = DEFAULT_SIGN_IN; scopes E email, F openid, G games lite, H games; u scopes, v account,
// w id token requested, x/y server auth code flags, z server client id, A hosted domain,
// B extensions, C log session id; static C(list) turns the extension list into a map.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GoogleSignInOptions {

    public static final Scope E = new Scope("email");
    public static final Scope F = new Scope("openid");
    public static final Scope G = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope H = new Scope("https://www.googleapis.com/auth/games");
    public static final GoogleSignInOptions D = new GoogleSignInOptions(3, new ArrayList<>(), null,
            false, false, false, null, null, new HashMap<>(), null);
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = D;

    public final int version;
    public final ArrayList<Scope> u;
    public final Account v;
    public final boolean w;
    public final boolean x;
    public final boolean y;
    public final String z;
    public final String A;
    public final ArrayList<Object> B;
    public final String C;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, HashMap<Integer, Object> extensions, String logSessionId) {
        this.version = version;
        this.u = scopes;
        this.v = account;
        this.w = idTokenRequested;
        this.x = serverAuthCodeRequested;
        this.y = forceCodeForRefreshToken;
        this.z = serverClientId;
        this.A = hostedDomain;
        this.B = new ArrayList<>(extensions.values());
        this.C = logSessionId;
    }

    public static HashMap<Integer, Object> C(ArrayList<Object> extensions) {
        HashMap<Integer, Object> map = new HashMap<>();
        if (extensions != null) {
            for (int i = 0; i < extensions.size(); i++) {
                map.put(i, extensions.get(i));
            }
        }
        return map;
    }

    public static final class Builder {

        private final HashSet<Scope> scopes;

        public Builder(GoogleSignInOptions options) {
            scopes = new HashSet<>(options.u);
        }

        public Builder requestEmail() {
            scopes.add(E);
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(3, new ArrayList<>(scopes), null, false, false, false, null, null,
                    new HashMap<>(), null);
        }
    }
}
