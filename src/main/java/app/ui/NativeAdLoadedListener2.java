/*
 * Shows each loaded native ad on the welcome screen: it inflates the ad_unified_1 layout, has
 * WelcomeActivity fill it from the ad, and places it in adPlaceholder.
 */
package app.ui;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenderix.freewatchtube.Activities.WelcomeActivity;
import com.zenderix.freewatchtube.R;


import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedListener2 implements NativeAd.OnNativeAdLoadedListener {

    public final WelcomeActivity activity;

    public NativeAdLoadedListener2(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        WelcomeActivity activity = this.activity;
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_1, null);
        WelcomeActivity.populateNativeAdView(nativeAd, adView);
        // Emptying the placeholder first keeps only the most recently loaded ad on screen.
        activity.adPlaceholder.removeAllViews();
        activity.adPlaceholder.addView(adView);
    }
}
