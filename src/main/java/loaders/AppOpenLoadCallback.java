/*
 * Stores results in AppOpenManager's static fields. isLoadingAd is cleared on both outcomes, so a
 * new load can start afterwards.
 */
package loaders;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zenderix.freewatchtube.Utils.AppOpenManager;

/** Keeps a loaded app-open ad for AppOpenManager to show at the next start. */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        AppOpenManager.appOpenAd = appOpenAd;
        AppOpenManager.isLoadingAd = false;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // On failure the previously stored ad, if any, is left unchanged.
        AppOpenManager.isLoadingAd = false;
    }
}
