package com.zenderix.freewatchtube.Activities;

import android.os.RemoteException;
import android.view.View;

import c5.a3_2;
import c5.b3_2;
import c5.g0_2;
import c5.n_2;
import c5.p_2;
import c5.s3_2;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenderix.freewatchtube.R;

import f6.gw;
import f6.hw;
import f6.jt;
import f6.q20;

import v4.j_2;

import w5.o;

public final class NativeAdLoader extends v4.c_2 {
    public final WelcomeActivity activity;
    public final String adUnitId;

    public NativeAdLoader(WelcomeActivity context, String adId) {
        this.activity = context;
        this.adUnitId = adId;
    }

    @Override
    public final void b(j_2 error) {
        this.activity.binding.progressBar.setVisibility(View.VISIBLE);
        this.activity.binding.adContainer.setVisibility(View.GONE);
        WelcomeActivity welcomeActivity = this.activity;
        String str = this.adUnitId;
        o.i(welcomeActivity, "context cannot be null");
        n_2 clientProvider = p_2.f.b;
        jt adapterCreator = new jt();
        clientProvider.getClass();
        g0_2 adLoaderBuilder = (g0_2) new c5.j_2(clientProvider, welcomeActivity, str, adapterCreator).d(welcomeActivity, false);
        NoOpAdListener noOpAdListener = new NoOpAdListener();
        try {
            adLoaderBuilder.U1(new s3_2(noOpAdListener));
        } catch (RemoteException e) {
            q20.h("Failed to set AdListener.", e);
        }
        j5.b_2.c_2 adLoadedListener = new j5.b_2.c_2() {
            @Override
            public final void d(gw ad) {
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
        } catch (RemoteException e2) {
            q20.h("Failed to add google native ad listener", e2);
        }
        v4.d_2 build;
        try {
            build = new v4.d_2(welcomeActivity, adLoaderBuilder.c());
        } catch (RemoteException e3) {
            q20.e("Failed to build AdLoader.", e3);
            // Fall back to a loader backed by a placeholder client
            b3_2 fallbackClient = new b3_2();
            build = new v4.d_2(welcomeActivity, new a3_2(fallbackClient));
        }
        if (this.activity.nativeAd == null) {
            v4.e_2.a_2 requestBuilder = new v4.e_2.a_2();
            build.a(new v4.e_2(requestBuilder));
        }
    }

    @Override
    public final void t0() {
    }
}
