/*
 * Ad callback for the welcome screen that swaps between an ad container and a placeholder view. On
 * success it shows the container. On failure it shows the placeholder and starts a native-ad load
 * for the same ad unit id, handled by NativeAdLoadedListener2.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import com.zenderix.freewatchtube.Activities.WelcomeActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdLoadCallback extends AdListener {
    public final WelcomeActivity activity;
    public final String adUnitId;

    public NativeAdLoadCallback(WelcomeActivity welcomeActivity, String adUnitId) {
        this.activity = welcomeActivity;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("ASD", "error----" + loadAdError.getMessage());
        this.activity.binding.adContainer.setVisibility(View.GONE);
        this.activity.binding.adPlaceholder.setVisibility(View.VISIBLE);
        this.activity.binding.adContainer.setVisibility(View.GONE);
        // Loads a native ad for the given ad unit instead.
        WelcomeActivity welcomeActivity = this.activity;
        String adUnitId = this.adUnitId;
        // This callback is not attached to the new loader, so a failed native load does not come
        // back into onAdFailedToLoad and cannot loop. The loader is built with the activity as its
        // context.
        AdLoader adLoader = new AdLoader.Builder(welcomeActivity, adUnitId).forNativeAd(new NativeAdLoadedListener2(welcomeActivity)).build();
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        adLoader.loadAd(new AdRequest(requestBuilder));
    }

    @Override
    public final void onAdLoaded() {
        Log.e("11", "loaded");
        // The placeholder is hidden before the container is shown, so only one of the two is
        // visible after a successful load.
        this.activity.binding.adPlaceholder.setVisibility(View.GONE);
        this.activity.binding.adContainer.setVisibility(View.VISIBLE);
    }
}
