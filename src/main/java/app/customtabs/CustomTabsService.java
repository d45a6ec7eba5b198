/*
 * Binder IPC interface for a Custom Tabs service, with a client-side Proxy that turns warmup and
 * newSession calls into parcel transactions on a remote IBinder. Each call writes the interface
 * token and its arguments, sends a transaction code, rethrows any remote exception and reads an
 * int as the boolean result.
 */
package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import tabs.CustomTabsCallback;

/**
 * Interface to the support library Custom Tabs Service.
 */
public interface CustomTabsService extends IInterface {
    boolean warmup() throws RemoteException;

    boolean newSession(CustomTabsCallback callback) throws RemoteException;
    
    abstract class Stub extends Binder implements CustomTabsService {
        /**
         * Zero means no FLAG_ONEWAY, so transact blocks until the reply parcel is filled.
         */
        public static final int DEFAULT_FLAGS = 0;

        public static final class Proxy implements CustomTabsService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final boolean newSession(CustomTabsCallback callback) throws RemoteException {
                // Both parcels come from the shared pool and are recycled in finally, even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must match the descriptor the service checks, or the remote side
                    // rejects the call.
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // Sent as a binder object so the service can hold a reference to the caller's
                    // callback.
                    data.writeStrongBinder(callback);
                    if (!remote.transact(3, data, reply, DEFAULT_FLAGS)) {
                        int defaultFlags = Stub.DEFAULT_FLAGS;
                    }
                    // Rethrows any exception the service wrote into the reply before the result
                    // int is read.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final boolean warmup() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The service reads a single long after the token, so this write must stay in
                    // this order.
                    data.writeLong(0L);
                    // Transaction code 2 selects warmup, while newSession uses code 3.
                    if (!remote.transact(2, data, reply, DEFAULT_FLAGS)) {
                        int defaultFlags = Stub.DEFAULT_FLAGS;
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
