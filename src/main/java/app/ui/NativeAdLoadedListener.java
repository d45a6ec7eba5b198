/*
 * Puts a newly loaded native ad onto the welcome screen, swapping the loading layout for the ad
 * layout and filling a small ad view.
 */
package app.ui;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenderix.freewatchtube.Activities.WelcomeActivity;
import com.zenderix.freewatchtube.R;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final WelcomeActivity activity;

    public NativeAdLoadedListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        this.activity.binding.adLoadingLayout.setVisibility(View.GONE);
        this.activity.binding.adLayout.setVisibility(View.VISIBLE);

        // The activity keeps the ad reference, and populateNativeAdView reads it from that field.
        this.activity.nativeAd = nativeAd;
        // Inflated with a null parent, so the layout's root parameters only take effect once
        // addView attaches it.
        NativeAdView adView = (NativeAdView) this.activity.getLayoutInflater()
            .inflate(R.layout.ad_unified_small, null);
        WelcomeActivity.populateNativeAdView(this.activity.nativeAd, adView);
        // Clearing the placeholder first means a later ad replaces the old view instead of
        // stacking beside it.
        this.activity.adPlaceholder.removeAllViews();
        this.activity.adPlaceholder.addView(adView);
    }

}
