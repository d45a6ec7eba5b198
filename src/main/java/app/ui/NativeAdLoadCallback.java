package app.ui;

import android.os.RemoteException;
import android.util.Log;

import com.zenderix.freewatchtube.Activities.WelcomeActivity;

import f6.hw;
import f6.jt;
import f6.q20;

public final class NativeAdLoadCallback extends v4.c_2 {
    public final WelcomeActivity activity;
    public final String adUnitId;

    public NativeAdLoadCallback(WelcomeActivity welcomeActivity, String str) {
        this.activity = welcomeActivity;
        this.adUnitId = str;
    }

    @Override
    public final void b(v4.j_2 loadAdError) {
        Log.d("ASD", "error----" + loadAdError.b);
        this.activity.binding.adContainer.setVisibility(8);
        this.activity.binding.adPlaceholder.setVisibility(0);
        this.activity.binding.adContainer.setVisibility(8);
        // Loads a native ad for the given ad unit instead.
        WelcomeActivity welcomeActivity = this.activity;
        String adUnitId = this.adUnitId;
        w5.o.i(welcomeActivity, "context cannot be null");
        c5.n_2 clientApi = c5.p_2.f.b;
        jt adapterCreator = new jt();
        c5.g0_2 adLoaderBuilder = (c5.g0_2) new c5.j_2(clientApi, welcomeActivity, adUnitId, adapterCreator).d(welcomeActivity, false);
        try {
            adLoaderBuilder.r2(new hw(new r4.o(this)));
        } catch (RemoteException e) {
            q20.h("Failed to add google native ad listener", e);
        }
        v4.d_2 adLoader;
        try {
            adLoader = new v4.d_2(welcomeActivity, adLoaderBuilder.c());
        } catch (RemoteException e) {
            q20.e("Failed to build AdLoader.", e);
            c5.b3_2 emptyLoader = new c5.b3_2();
            adLoader = new v4.d_2(welcomeActivity, new c5.a3_2(emptyLoader));
        }
        v4.e_2.a_2 requestBuilder = new v4.e_2.a_2();
        adLoader.a(new v4.e_2(requestBuilder));
    }

    @Override
    public final void d() {
        Log.e("11", "loaded");
        this.activity.binding.adPlaceholder.setVisibility(8);
        this.activity.binding.adContainer.setVisibility(0);
    }
}
