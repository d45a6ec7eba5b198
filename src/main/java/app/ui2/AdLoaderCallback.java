/*
 * Listens for the result of a native ad request made for a HomeAdapter. On success it redraws the
 * adapter's whole list. On failure it logs the error message and starts a new native ad request
 * for the same ad unit, with a new load listener that is given the same adapter.
 */
package app.ui2;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import app.callbacks.AdLoadedListener;

public final class AdLoaderCallback extends AdListener {
    public final HomeAdapter host;
    public final String adUnitId;

    public AdLoaderCallback(HomeAdapter homeAdapter, String unitId) {
        super();
        host = homeAdapter;
        adUnitId = unitId;
    }


    // On a failed load, builds a new ad loader and requests another ad
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        StringBuilder sb = new StringBuilder("error----");
        sb.append(error.getMessage());
        Log.d("ASD", sb.toString());
        Context context = host.context;
        String adUnitId = this.adUnitId;
        // The rebuilt loader is given no ad listener, so a failure of this retry is not reported
        // back to this callback.
        AdLoader textAdLoader = new AdLoader.Builder(context, adUnitId).forNativeAd(new AdLoadedListener(host)).build();
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        textAdLoader.loadAd(new AdRequest(adRequestBuilder));
    }

    @Override
    public final void onAdLoaded() {

        // The callback holds no row position, so every row is redrawn.
        host.notifyDataSetChanged();
    }
}
