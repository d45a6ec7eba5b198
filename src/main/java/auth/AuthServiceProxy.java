/*
 * Thin IInterface wrapper that holds the auth service binder and returns it from asBinder.
 */
package auth;

import android.os.IBinder;
import android.os.IInterface;

public final class AuthServiceProxy implements IInterface {
    public final IBinder binder;

    public AuthServiceProxy(IBinder iBinder) {
        binder = iBinder;
    }
    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
