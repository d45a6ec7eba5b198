/*
 * Finishes the back navigation on the host's activity once the back interstitial ad is dismissed.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import ui.InterstitialLoadListener;

public final class FullScreenAdCallback extends FullScreenContentCallback {

    public final InterstitialLoadListener host;

    public FullScreenAdCallback(InterstitialLoadListener host) {
        this.host = host;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("ASD", "Ad dismissed fullscreen content.");
        // Cleared before onBackPressed, so that call finds no pending back ad on the activity.
        this.host.activity.backInterstitialAd = null;
        this.host.activity.onBackPressed();
    }
}
