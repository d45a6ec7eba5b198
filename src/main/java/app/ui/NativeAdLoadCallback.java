package app.ui;

import android.util.Log;

import com.zenderix.freewatchtube.Activities.WelcomeActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdLoadCallback extends AdListener {
    public final WelcomeActivity activity;
    public final String adUnitId;

    public NativeAdLoadCallback(WelcomeActivity welcomeActivity, String str) {
        this.activity = welcomeActivity;
        this.adUnitId = str;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("ASD", "error----" + loadAdError.getMessage());
        this.activity.binding.adContainer.setVisibility(8);
        this.activity.binding.adPlaceholder.setVisibility(0);
        this.activity.binding.adContainer.setVisibility(8);
        // Loads a native ad for the given ad unit instead.
        WelcomeActivity welcomeActivity = this.activity;
        String adUnitId = this.adUnitId;
        AdLoader adLoader = new AdLoader.Builder(welcomeActivity, adUnitId).forNativeAd(new NativeAdLoadedListener2(welcomeActivity)).build();
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        adLoader.loadAd(new AdRequest(requestBuilder));
    }

    @Override
    public final void onAdLoaded() {
        Log.e("11", "loaded");
        this.activity.binding.adPlaceholder.setVisibility(8);
        this.activity.binding.adContainer.setVisibility(0);
    }
}
