package app.ui;

import android.util.Log;

import app.config.AppConfig;

import com.zenderix.freewatchtube.Activities.SplashScreenActivity;

import r9.l_2;

import u6.d_2;
import u6.i_2;

public final class ConfigFetchListener implements d_2<Boolean> {

    public final SplashScreenActivity activity;

    public ConfigFetchListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void g(i_2<Boolean> task) {
        Log.d("ASD", "Config params updated----");
        AppConfig.splashInter = this.activity.remoteConfig.a("splash_inter");
        AppConfig.exitBanner = this.activity.remoteConfig.a("exit_banner");
        AppConfig.languageNative = this.activity.remoteConfig.a("language_native");
        AppConfig.watchInter = this.activity.remoteConfig.a("watch_inter");
        AppConfig.genreBanner = this.activity.remoteConfig.a("genre_banner");
        AppConfig.mainNative = this.activity.remoteConfig.a("main_native");
        AppConfig.mainBanner = this.activity.remoteConfig.a("main_banner");
        AppConfig.firebaseLink = this.activity.remoteConfig.a("firebase_link");
        l_2 handler = this.activity.remoteConfig.h;
        // Boolean lookup: activated values first, then defaults
        String cachedValue = l_2.c(handler.c, "FLAG_NATIVE");
        boolean flag = false;
        if (cachedValue != null) {
            if (l_2.e.matcher(cachedValue).matches()) {
                handler.a(l_2.b(handler.c), "FLAG_NATIVE");
                flag = true;
                AppConfig.flagNative = flag;
                return;
            } else if (!l_2.f.matcher(cachedValue).matches()) {
                String defaultValue = l_2.c(handler.d, "FLAG_NATIVE");
                if (defaultValue == null) {
                    Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", new Object[]{"Boolean", "FLAG_NATIVE"}));
                } else if (l_2.e.matcher(defaultValue).matches()) {
                    flag = true;
                } else if (!l_2.f.matcher(defaultValue).matches()) {
                    Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", new Object[]{"Boolean", "FLAG_NATIVE"}));
                }
                AppConfig.flagNative = flag;
                return;
            } else {
                handler.a(l_2.b(handler.c), "FLAG_NATIVE");
                AppConfig.flagNative = flag;
                return;
            }
        } else {
            String defaultValue = l_2.c(handler.d, "FLAG_NATIVE");
            if (defaultValue != null) {
                if (l_2.e.matcher(defaultValue).matches()) {
                    flag = true;
                } else if (!l_2.f.matcher(defaultValue).matches()) {
                    Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", new Object[]{"Boolean", "FLAG_NATIVE"}));
                }
            } else {
                Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", new Object[]{"Boolean", "FLAG_NATIVE"}));
            }
            AppConfig.flagNative = flag;
            return;
        }
    }
}
