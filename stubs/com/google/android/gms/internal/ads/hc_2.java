// Stand-in for Google Play services (not served by the registry): a remote-interface proxy (token, transact).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class hc_2 {

    /** A request parcel carrying the interface token. */
    public Parcel O1() {
        return Parcel.obtain();
    }

    /** Sends the request with the given code and returns the reply. */
    public abstract Parcel w3(int code, Parcel data) throws RemoteException;
}
