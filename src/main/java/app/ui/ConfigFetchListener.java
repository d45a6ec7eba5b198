/*
 * Runs when a Firebase Remote Config task finishes. It copies ad unit IDs and a redirect link from
 * the splash screen's remoteConfig into static AppConfig fields, then works out FLAG_NATIVE as a
 * boolean. That boolean is resolved by hand against the config handler's activated and default
 * caches rather than through one getter. Every path ends with AppConfig.flagNative assigned, so
 * all nine AppConfig values are updated once this callback returns.
 */
package app.ui;

import android.util.Log;

import app.config.AppConfig;

import com.zenderix.freewatchtube.Activities.SplashScreenActivity;

import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ConfigFetchListener implements OnCompleteListener<Boolean> {

    public final SplashScreenActivity activity;

    public ConfigFetchListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    /**
     * The task's result is never read, so the values copied here are whatever remoteConfig holds
     * when the callback runs, whether or not the fetch succeeded.
     */
    @Override
    public final void onComplete(Task<Boolean> task) {
        Log.d("ASD", "Config params updated----");
        AppConfig.splashInter = this.activity.remoteConfig.getString("splash_inter");
        AppConfig.exitBannerId = this.activity.remoteConfig.getString("exit_banner");
        AppConfig.languageNativeAdId = this.activity.remoteConfig.getString("language_native");
        AppConfig.watchInterstitialId = this.activity.remoteConfig.getString("watch_inter");
        AppConfig.genreBannerAdId = this.activity.remoteConfig.getString("genre_banner");
        AppConfig.nativeAdUnitId = this.activity.remoteConfig.getString("main_native");
        AppConfig.mainBannerId = this.activity.remoteConfig.getString("main_banner");
        AppConfig.redirectUrl = this.activity.remoteConfig.getString("firebase_link");
        ConfigGetParameterHandler handler = this.activity.remoteConfig.getHandler;
        // Boolean lookup: activated values first, then defaults
        String cachedValue = ConfigGetParameterHandler.getStringFromCache(handler.activatedConfigsCache, "FLAG_NATIVE");
        boolean flag = false;
        if (cachedValue != null) {
            if (ConfigGetParameterHandler.TRUE_REGEX.matcher(cachedValue).matches()) {
                // An activated value that matches TRUE_REGEX gives true. Registered listeners get
                // the activated configs only on this path and on the FALSE_REGEX path below.
                handler.callListeners(ConfigGetParameterHandler.getConfigsFromCache(handler.activatedConfigsCache), "FLAG_NATIVE");
                flag = true;
                AppConfig.flagNative = flag;
                return;
            } else if (!ConfigGetParameterHandler.FALSE_REGEX.matcher(cachedValue).matches()) {
                String defaultValue = ConfigGetParameterHandler.getStringFromCache(handler.defaultConfigsCache, "FLAG_NATIVE");
                if (defaultValue == null) {
                    // With no default either, the flag stays false and only a warning is logged.
                    Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", new Object[]{"Boolean", "FLAG_NATIVE"}));
                } else if (ConfigGetParameterHandler.TRUE_REGEX.matcher(defaultValue).matches()) {
                    flag = true;
                } else if (!ConfigGetParameterHandler.FALSE_REGEX.matcher(defaultValue).matches()) {
                    Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", new Object[]{"Boolean", "FLAG_NATIVE"}));
                }
                AppConfig.flagNative = flag;
                return;
            } else {
                handler.callListeners(ConfigGetParameterHandler.getConfigsFromCache(handler.activatedConfigsCache), "FLAG_NATIVE");
                AppConfig.flagNative = flag;
                return;
            }
        } else {
            // When there is no activated value at all, only the default decides, and a missing or
            // non-boolean default leaves the flag false.
            String defaultValue = ConfigGetParameterHandler.getStringFromCache(handler.defaultConfigsCache, "FLAG_NATIVE");
            if (defaultValue != null) {
                if (ConfigGetParameterHandler.TRUE_REGEX.matcher(defaultValue).matches()) {
                    flag = true;
                } else if (!ConfigGetParameterHandler.FALSE_REGEX.matcher(defaultValue).matches()) {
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
