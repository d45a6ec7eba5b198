package app.ui2;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.common.internal.Preconditions;

import app.callbacks.AdLoadedListener;
import f6.hw;
import f6.jt;
import f6.q20;

/**
 * Ad load callback that works on behalf of a HomeAdapter for one ad unit.
 */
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
        // The log line starts with "error----" followed by error.b.
        StringBuilder sb = new StringBuilder("error----");
        sb.append(error.getMessage());
        Log.d("ASD", sb.toString());
        Context context = host.context;
        String adUnitId = this.adUnitId;
        Preconditions.checkNotNull(context, "context cannot be null");
        c5.n_2 clientApi = c5.p_2.f.b;
        jt adapterCreator = new jt();
        // A new loader is built for the same ad unit on every failure.
        c5.g0_2 adLoaderBuilder = (c5.g0_2) new c5.j_2(clientApi, context, adUnitId, adapterCreator).d(context, false);
        try {
            adLoaderBuilder.r2(new hw(new AdLoadedListener(host)));
        } catch (RemoteException e) {
            q20.h("Failed to add google native ad listener", e);
        }
        AdLoader textAdLoader;
        try {
            textAdLoader = new AdLoader(context, adLoaderBuilder.c());
        } catch (RemoteException e) {
            q20.e("Failed to build AdLoader.", e);
            textAdLoader = new AdLoader(context, new c5.a3_2(new c5.b3_2()));
        }
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        textAdLoader.loadAd(new AdRequest(adRequestBuilder));
    }

    @Override
    public final void onAdLoaded() {

        host.notifyDataSetChanged();
    }
}
