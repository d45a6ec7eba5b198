/*
 * When a native ad load reported to this listener fails, it shows the activity's progress bar,
 * hides the ad container and builds a second loader for the same ad unit. If that request
 * succeeds, the loaded ad is stored on the activity, inflated into a small native ad layout and
 * swapped into the activity's placeholder. The activity's nativeAd field is the shared state that
 * decides whether the second request is sent at all.
 */
package com.zenderix.freewatchtube.Activities;

import android.view.View;


import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenderix.freewatchtube.R;




public final class NativeAdLoader extends AdListener {
    public final WelcomeActivity activity;
    public final String adUnitId;

    public NativeAdLoader(WelcomeActivity context, String adId) {
        this.activity = context;
        this.adUnitId = adId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // The spinner stays visible and the container hidden until a replacement ad arrives.
        this.activity.binding.progressBar.setVisibility(View.VISIBLE);
        this.activity.binding.adContainer.setVisibility(View.GONE);
        WelcomeActivity welcomeActivity = this.activity;
        String unitId = this.adUnitId;
        NoOpAdListener noOpAdListener = new NoOpAdListener();
        NativeAd.OnNativeAdLoadedListener adLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public final void onNativeAdLoaded(NativeAd ad) {
                NativeAdLoader.this.activity.binding.progressBar.setVisibility(View.GONE);
                NativeAdLoader.this.activity.binding.adContainer.setVisibility(View.VISIBLE);
                // This stored ad is what the null check below reads, so once an ad has loaded,
                // later failures build a loader but send no request.
                NativeAdLoader.this.activity.nativeAd = ad;
                NativeAdView adView = (NativeAdView) NativeAdLoader.this.activity.getLayoutInflater().inflate(R.layout.ad_unified_small, null);
                WelcomeActivity.populateNativeAdView(NativeAdLoader.this.activity.nativeAd, adView);
                // Clearing first keeps the placeholder holding only the newest ad view.
                NativeAdLoader.this.activity.adPlaceholder.removeAllViews();
                NativeAdLoader.this.activity.adPlaceholder.addView(adView);
            }
        };
        // The second request reports to a NoOpAdListener rather than this class, so its own
        // failure ends quietly instead of triggering another retry.
        AdLoader adLoader = new AdLoader.Builder(welcomeActivity, unitId).forNativeAd(adLoadedListener).withAdListener(noOpAdListener).build();
        if (this.activity.nativeAd == null) {
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            adLoader.loadAd(new AdRequest(requestBuilder));
        }
    }

    @Override
    public final void onAdClicked() {
    }
}
