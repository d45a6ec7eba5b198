/*
 * Client for the Google Play services auth service. It gives the base ServiceClient the binder
 * descriptor and start action to connect with, and wraps the returned binder in AuthServiceProxy.
 * It reports a valid account only when the client settings name an account and hold scopes. The
 * constructor passes 16 to the base class and keeps an extras bundle that getExtras returns.
 */
package auth;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

import api.ConnectionCallbacks;
import api.ConnectionFailedListener;
import authapi.AuthApis;
import authapi.AuthOptions;
import client.ApiSettings;
import client.ClientSettings;
import client.ServiceClient;
import common.ApiDescriptor;

public final class AuthServiceClient extends ServiceClient {
    public final Bundle extras;

    public AuthServiceClient(Context context, Looper looper,
                             ClientSettings clientSettings, AuthOptions authOptions, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 16, clientSettings, connectionCallbacks, connectionFailedListener);
        this.extras = authOptions == null ? new Bundle() : new Bundle((Bundle) null);
    }

    @Override
    public final boolean hasValidAccount() {
        ClientSettings settings = this.clientSettings;
        Account account = settings.account;
        // A null account gives a null name, which TextUtils.isEmpty treats as empty, so the method
        // returns false.
        String name = account != null ? account.name : null;
        if (!TextUtils.isEmpty(name)) {
            ApiDescriptor api = AuthApis.proxyApi;
            ApiSettings apiSettings = (ApiSettings) settings.apiSettings.get(api);
            if (apiSettings != null) {
                throw null;
            }
            // With a named account and no proxy API settings, the result is true only if at least
            // one scope is set.
            if (!settings.scopes.isEmpty()) return true;
        }
        return false;
    }
    @Override
    public final int getMinApkVersion() {
        // The minimum service APK version this client reports.
        return 12451000;
    }
    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an object only for a binder in the same process. A local
        // AuthServiceProxy found this way is reused; otherwise the binder is wrapped in a new
        // proxy.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.internal.IAuthService");
        if (localInterface instanceof AuthServiceProxy) {
            return (AuthServiceProxy) localInterface;
        }
        return new AuthServiceProxy(iBinder);
    }
    @Override
    public final Bundle getExtras() {
        return this.extras;
    }
    @Override
    public final String getServiceDescriptor() {
        // This is the same string queried in createServiceInterface; the two must match.
        return "com.google.android.gms.auth.api.internal.IAuthService";
    }
    @Override
    public final String getStartServiceAction() {
        // Intent action used to start the auth service.
        return "com.google.android.gms.auth.service.START";
    }
    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }
}
