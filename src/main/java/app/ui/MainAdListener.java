/*
 * Shows or hides the main screen's ad container depending on whether the ad load succeeded and on
 * the global hide flag.
 */
package app.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import android.util.Log;
import android.view.View;

import app.config.AppConfig;

import com.zenderix.freewatchtube.Activities.MainActivity;

public final class MainAdListener extends AdListener {

    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load collapses the container with GONE, so no empty slot takes up space.
        this.activity.adContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onAdLoaded() {
        Log.d("ASD", "Main Ads Loaded--");
        // A successful load still stays hidden while AppConfig.hideAds is set. The flag is checked
        // only at load time, not afterwards.
        if (AppConfig.hideAds) {
            this.activity.adContainer.setVisibility(View.GONE);
        } else {
            this.activity.adContainer.setVisibility(View.VISIBLE);
        }
    }
}
