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
    
    /**
     * Transactions pass DEFAULT_FLAGS, which is 0, so each call is synchronous: the caller blocks
     * until the remote side writes its reply.
     */
    abstract class Stub extends Binder implements CustomTabsService {
        public static final int DEFAULT_FLAGS = 0;

        public static final class Proxy implements CustomTabsService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final boolean newSession(CustomTabsCallback callback) throws RemoteException {
                Parcel callbackParcel = Parcel.obtain();
                Parcel replyParcel = Parcel.obtain();
                try {
                    // The token has to match the descriptor the remote side enforces. Arguments
                    // must be written in the same order the service reads them.
                    callbackParcel.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    callbackParcel.writeStrongBinder(callback);
                    // Code 3 selects newSession on the remote side; warmup uses code 2.
                    if (!remote.transact(3, callbackParcel, replyParcel, DEFAULT_FLAGS)) {
                        int defaultFlags = Stub.DEFAULT_FLAGS;
                    }
                    // This rethrows any exception the service wrote into the reply, so it has to
                    // run before the result is read.
                    replyParcel.readException();
                    return replyParcel.readInt() != 0;
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    replyParcel.recycle();
                    callbackParcel.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final boolean warmup() throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The single long argument is always written as 0.
                    parcel1.writeLong(0L);
                    if (!remote.transact(2, parcel1, parcel2, DEFAULT_FLAGS)) {
                        int defaultFlags = Stub.DEFAULT_FLAGS;
                    }
                    parcel2.readException();
                    // The service replies with an int, and any nonzero value means true.
                    return parcel2.readInt() != 0;
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }
        }
    }
}
