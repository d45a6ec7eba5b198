/*
 * Places a loaded native ad on the intro screen: it inflates a fresh ad view, stores the ad and
 * view in the activity fields for its slot, hides that slot's shimmer and fills and shows the
 * shared ad container.
 */
package callbacks;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenderix.freewatchtube.Activities.IntroActivity;
import com.zenderix.freewatchtube.R;

/** Shows a native ad loaded for the intro screen: slot 25 is the first ad, 24 the second. */
public final class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {

    public final IntroActivity activity;
    public final int slot;

    public NativeAdCallback(IntroActivity activity, int slot) {
        this.activity = activity;
        this.slot = slot;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_1, null);
        // Only 25 selects the first set of fields; every other slot value, not just 24, goes to
        // the page-2 fields and hides both page-3 shimmers.
        if (slot == 25) {
            activity.nativeAd = nativeAd;
            activity.nativeAdView = adView;
            activity.binding.shimmerPage2.setVisibility(View.GONE);
        } else {
            activity.nativeAdPage2 = nativeAd;
            activity.nativeAdViewPage2 = adView;
            activity.binding.shimmerPage3.setVisibility(View.GONE);
            activity.binding.shimmerSmallPage3.setVisibility(View.GONE);
        }
        IntroActivity.populateAdView(activity, nativeAd, adView);
        // The container is emptied before adding, so it holds exactly one ad view whichever slot
        // loaded last.
        activity.binding.adContainer.removeAllViews();
        activity.binding.adContainer.addView(adView);
        activity.binding.adContainer.setVisibility(View.VISIBLE);
    }
}
