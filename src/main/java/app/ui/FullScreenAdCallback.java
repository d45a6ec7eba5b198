package app.ui;

import android.util.Log;

public final class FullScreenAdCallback extends androidx.activity.result.c_2 {

    public final InterstitialLoadCallback host;

    public FullScreenAdCallback(InterstitialLoadCallback host) {
        this.host = host;
    }

    @Override
    public final void a() {
        Log.d("ASD", "Ad dismissed fullscreen content.");
        this.host.activity.interstitialAd = null;
        this.host.activity.onBackPressed();
    }
}
