/*
 * Loads the adaptive banner ad on the genre screen on the first layout pass, when the window's
 * display metrics are available for sizing it.
 */
package app.ui;

import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;

import app.config.AppConfig;
import com.zenderix.freewatchtube.Activities.GenreWiseMovieActivity;
import com.zenderix.freewatchtube.R;

public final class GenreBannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final GenreWiseMovieActivity activity;

    public GenreBannerLayoutListener(GenreWiseMovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        // hasLoaded on the activity guards against repeated layout passes; the first pass sets it,
        // so the ad unit, size and request are applied only once.
        if (this.activity.hasLoaded) {
            return;
        }
        this.activity.hasLoaded = true;
        String bannerAdId = AppConfig.genreBannerAdId;
        // An id held in AppConfig.genreBannerAdId wins; when it is null, the genre_banner string
        // resource is used.
        if (bannerAdId == null) {
            bannerAdId = this.activity.getString(R.string.genre_banner);
        }
        this.activity.adView.setAdUnitId(bannerAdId);
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        // Example: a screen 1080 pixels wide at density 2.75 gives 392.7, which the int cast
        // truncates to 392 dp for the adaptive size.
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Adaptive banner sized to the screen width in dp
        this.activity.adView.setAdSize(com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.activity, (int)(displayMetrics.widthPixels / displayMetrics.density)));
        this.activity.adView.loadAd(new com.google.android.gms.ads.AdRequest(new com.google.android.gms.ads.AdRequest.Builder()));
        this.activity.adView.setAdListener(new GenreBannerAdListener(this.activity));
    }
}
