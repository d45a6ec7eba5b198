// Stand-in for a Google Mobile Ads internal (not served by the registry), under the name the app's inlined AdLoader builder uses: the wrapper of a native-ad-loaded listener.
package f6;

import com.google.android.gms.ads.nativead.NativeAd;

public final class hw {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public hw(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
