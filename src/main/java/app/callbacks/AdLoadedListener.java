/*
 * Runs when a native ad arrives. It inflates the small ad layout with no parent, fills it through
 * HomeAdapter.populateNativeAd, stores it in host.adView and rebinds the list.
 */
package app.callbacks;

import android.view.LayoutInflater;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenderix.freewatchtube.R;

import app.ui2.HomeAdapter;

/** Shows a loaded native ad in the home list's ad row. */
public final class AdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final HomeAdapter host;

    public AdLoadedListener(HomeAdapter host) {
        this.host = host;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdView adView = (NativeAdView) LayoutInflater.from(host.context).inflate(R.layout.ad_unified_small, null);
        HomeAdapter.populateNativeAd(nativeAd, adView);
        host.adView = adView;
        // A full data-set change is used because this listener knows no row position, so every
        // visible row rebinds.
        host.notifyDataSetChanged();
    }
}
