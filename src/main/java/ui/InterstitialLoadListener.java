/*
 * Stores the loaded interstitial in the details activity's backInterstitialAd field, or clears it
 * when loading fails.
 */
package ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

import app.ui.FullScreenAdCallback;

/** Keeps the interstitial the details screen shows on leaving, or none when the load fails. */
public final class InterstitialLoadListener extends InterstitialAdLoadCallback {

    public final MovieDetailsActivity activity;

    public InterstitialLoadListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        activity.backInterstitialAd = interstitialAd;
        // The content callback is attached at load time, before the ad can be shown, and receives
        // this listener.
        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Cleared so that an older ad is not shown after a failed load. Callers must check for
        // null.
        activity.backInterstitialAd = null;
    }
}
