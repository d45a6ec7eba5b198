package app.ui;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenderix.freewatchtube.Activities.WelcomeActivity;
import com.zenderix.freewatchtube.R;

import f6.gw;

import j5.b_2;

public final class NativeAdLoadedListener2 implements b_2.c_2 {

    public final WelcomeActivity activity;

    public NativeAdLoadedListener2(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void d(gw nativeAd) {
        WelcomeActivity activity = this.activity;
        int i = WelcomeActivity.INITIAL_STATE;
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_1, null);
        WelcomeActivity.populateAdView(nativeAd, adView);
        activity.nativeAdContainer.removeAllViews();
        activity.nativeAdContainer.addView(adView);
    }
}
