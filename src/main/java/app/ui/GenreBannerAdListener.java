/*
 * Shows the genre screen's ad container only after a banner has loaded, and hides it when loading
 * fails.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import com.zenderix.freewatchtube.Activities.GenreWiseMovieActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class GenreBannerAdListener extends AdListener {

    public final GenreWiseMovieActivity activity;

    public GenreBannerAdListener(GenreWiseMovieActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed load sets the container to GONE, so it takes no layout space.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.activity.adContainer.setVisibility(View.GONE);
    }

    @Override
    public final void onAdLoaded() {
        Log.d("ASD", "Main Ads Loaded--");
        this.activity.adContainer.setVisibility(View.VISIBLE);
    }
}
