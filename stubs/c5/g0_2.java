// Stand-in for a Google Mobile Ads internal (not served by the registry), under the name the app's inlined AdLoader builder uses: the ad-loader builder: native-ad listener (r2), ad listener (U1), build (c).
package c5;

import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;

import f6.hw;

public class g0_2 {

    public AdListener adListener;

    public void r2(hw nativeAdListener) throws RemoteException {
    }

    public void U1(s3_2 adListener) throws RemoteException {
        this.adListener = adListener.listener;
    }

    public Object c() throws RemoteException {
        return this;
    }
}
