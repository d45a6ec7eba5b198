package com.zenderix.freewatchtube.Activities;

import android.os.RemoteException;
import android.view.View;


import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenderix.freewatchtube.R;

import c5.a3_2;
import c5.b3_2;
import c5.g0_2;
import c5.n_2;
import c5.p_2;
import c5.s3_2;

import f6.hw;
import f6.jt;
import f6.q20;




public final class NativeAdLoader extends AdListener {
    public final WelcomeActivity activity;
    public final String adUnitId;

    public NativeAdLoader(WelcomeActivity context, String adId) {
        this.activity = context;
        this.adUnitId = adId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.activity.binding.progressBar.setVisibility(View.VISIBLE);
        this.activity.binding.adContainer.setVisibility(View.GONE);
        WelcomeActivity welcomeActivity = this.activity;
        String unitId = this.adUnitId;
        Preconditions.checkNotNull(welcomeActivity, "context cannot be null");
        n_2 clientProvider = p_2.f.b;
        jt adapterCreator = new jt();
        clientProvider.getClass();
        g0_2 adLoaderBuilder = (g0_2) new c5.j_2(clientProvider, welcomeActivity, unitId, adapterCreator).d(welcomeActivity, false);
        NoOpAdListener noOpAdListener = new NoOpAdListener();
        try {
            adLoaderBuilder.U1(new s3_2(noOpAdListener));
        } catch (RemoteException e) {
            q20.h("Failed to set AdListener.", e);
        }
        NativeAd.OnNativeAdLoadedListener adLoadedListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public final void onNativeAdLoaded(NativeAd ad) {
                NativeAdLoader.this.activity.binding.progressBar.setVisibility(View.GONE);
                NativeAdLoader.this.activity.binding.adContainer.setVisibility(View.VISIBLE);
                NativeAdLoader.this.activity.nativeAd = ad;
                NativeAdView adView = (NativeAdView) NativeAdLoader.this.activity.getLayoutInflater().inflate(R.layout.ad_unified_small, null);
                WelcomeActivity.populateNativeAdView(NativeAdLoader.this.activity.nativeAd, adView);
                NativeAdLoader.this.activity.adPlaceholder.removeAllViews();
                NativeAdLoader.this.activity.adPlaceholder.addView(adView);
            }
        };
        try {
            adLoaderBuilder.r2(new hw(adLoadedListener));
        } catch (RemoteException e) {
            q20.h("Failed to add google native ad listener", e);
        }
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(welcomeActivity, adLoaderBuilder.c());
        } catch (RemoteException e) {
            q20.e("Failed to build AdLoader.", e);
            // Fall back to a loader backed by a placeholder client
            b3_2 fallbackClient = new b3_2();
            adLoader = new AdLoader(welcomeActivity, new a3_2(fallbackClient));
        }
        if (this.activity.nativeAd == null) {
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            adLoader.loadAd(new AdRequest(requestBuilder));
        }
    }

    @Override
    public final void onAdClicked() {
    }
}
