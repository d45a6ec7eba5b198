package app.ui;

import android.util.Log;

import app.config.AppConfig;

import com.zenderix.freewatchtube.Activities.MainActivity;

public final class MainAdListener extends v4.c_2 {

    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void b(v4.j_2 loadAdError) {
        this.activity.adContainer.setVisibility(8);
    }

    @Override
    public final void d() {
        Log.d("ASD", "Main Ads Loaded--");
        if (AppConfig.hideAds) {
            this.activity.adContainer.setVisibility(8);
        } else {
            this.activity.adContainer.setVisibility(0);
        }
    }
}
