package app.ui;

import android.view.ViewTreeObserver;

import com.zenderix.freewatchtube.Activities.MainActivity;

public final class MainLayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {

    public final MainActivity.AdCallback.ContentCallback host;

    public MainLayoutListener2(MainActivity.AdCallback.ContentCallback host) {
        this.host = host;
    }

    @Override
    public final void onGlobalLayout() {
        MainActivity instance = this.host.activity;
        if (!instance.initialized) {
            instance.initialized = true;
            MainActivity.setupTopAd(instance);
            MainActivity.setupExitAd(this.host.activity);
        }
    }
}
