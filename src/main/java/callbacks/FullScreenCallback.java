/*
 * Tracks whether the app-open ad is on screen through AppOpenManager's static flag, and once the
 * ad is closed discards it and asks for a new one. The kind value is stored but not read here.
 */
package callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.zenderix.freewatchtube.Utils.AppOpenManager;

/** Follows a shown app-open ad: once it is closed, the next one is fetched. */
public final class FullScreenCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;
    public final int kind;

    public FullScreenCallback(AppOpenManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The shown ad is dropped and the flag cleared before fetchAd runs, so the next load does
        // not see the old ad or a showing state.
        AppOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        AppOpenManager.fetchAd();
    }
}
