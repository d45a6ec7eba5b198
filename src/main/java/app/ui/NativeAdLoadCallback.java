package app.ui;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.zenderix.freewatchtube.Activities.WelcomeActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import f6.hw;
import f6.jt;
import f6.q20;

public final class NativeAdLoadCallback extends AdListener {
    public final WelcomeActivity activity;
    public final String adUnitId;

    public NativeAdLoadCallback(WelcomeActivity welcomeActivity, String adUnitId) {
        this.activity = welcomeActivity;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("ASD", "error----" + loadAdError.getMessage());
        this.activity.binding.adContainer.setVisibility(View.GONE);
        this.activity.binding.adPlaceholder.setVisibility(View.VISIBLE);
        this.activity.binding.adContainer.setVisibility(View.GONE);
        // Loads a native ad for the given ad unit instead.
        WelcomeActivity welcomeActivity = this.activity;
        String adUnitId = this.adUnitId;
        Preconditions.checkNotNull(welcomeActivity, "context cannot be null");
        c5.n_2 clientApi = c5.p_2.f.b;
        jt adapterCreator = new jt();
        c5.g0_2 adLoaderBuilder = (c5.g0_2) new c5.j_2(clientApi, welcomeActivity, adUnitId, adapterCreator).d(welcomeActivity, false);
        try {
            adLoaderBuilder.r2(new hw(new NativeAdLoadedListener2(welcomeActivity)));
        } catch (RemoteException e) {
            q20.h("Failed to add google native ad listener", e);
        }
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(welcomeActivity, adLoaderBuilder.c());
        } catch (RemoteException e) {
            q20.e("Failed to build AdLoader.", e);
            c5.b3_2 emptyLoader = new c5.b3_2();
            adLoader = new AdLoader(welcomeActivity, new c5.a3_2(emptyLoader));
        }
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        adLoader.loadAd(new AdRequest(requestBuilder));
    }

    @Override
    public final void onAdLoaded() {
        Log.e("11", "loaded");
        this.activity.binding.adPlaceholder.setVisibility(View.GONE);
        this.activity.binding.adContainer.setVisibility(View.VISIBLE);
    }
}
