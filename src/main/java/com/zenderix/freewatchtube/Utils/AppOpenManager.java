/*
 * Shows an app-open ad when the app's process comes to the foreground, and loads one first when
 * none is held. The constructor registers the instance for activity callbacks, which track the
 * current activity. It also registers with ProcessLifecycleOwner, whose ON_START reaches onStart.
 * All state lives in static fields, so fetchAd and onStart see whatever the last constructed
 * instance or other code wrote, and fetchAd needs the constructor to have set myApplication first.
 * The ad-free flag is read once from SharedPreferences at construction, and while it is true no ad
 * is loaded or shown.
 */
package com.zenderix.freewatchtube.Utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zenderix.freewatchtube.R;

import callbacks.FullScreenCallback;

import loaders.AppOpenLoadCallback;

import app.config.AppConfig;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {


    public static boolean isShowingAd = false;


    public static AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * While this is non-null, fetchAd returns early and onStart shows this ad instead of loading
     * another.
     */
    public static AppOpenAd appOpenAd = null;
    /**
     * Set on every activity start and resume and cleared when any activity is destroyed; onStart
     * passes it to show.
     */
    public static Activity currentActivity;

    public static Application myApplication;

    public static boolean isLoadingAd = false;
    public static boolean isAdFree = false;

    /**
     * Because the fields are static, assigning through this replaces the Application shared by
     * every instance.
     */
    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        SharedPreferences prefs = myApplication.getSharedPreferences("MySharedPref1", Context.MODE_PRIVATE);
        isAdFree = prefs.getBoolean("adFreeKey", false);
    }

    public static void fetchAd() {

        // TextUtils.isEmpty is also true for null, so a null or empty id falls back to the
        // app_open string resource.
        if (TextUtils.isEmpty(AppConfig.appOpenAdId) || AppConfig.appOpenAdId == null) {
            AppConfig.appOpenAdId = myApplication.getString(R.string.app_open);
        }

        if (appOpenAd != null) {
            return;
        }

        loadCallback = new AppOpenLoadCallback();

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        // An IllegalArgumentException from load is printed and swallowed, and appOpenAd is still
        // null here, so a later onStart calls fetchAd again.
        try {
            if (!isAdFree) {
                AppOpenAd.load(myApplication, AppConfig.appOpenAdId, request, loadCallback);
            }
        } catch (IllegalArgumentException error) {
            error.printStackTrace();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        if (TextUtils.isEmpty(AppConfig.appOpenAdId) || AppConfig.appOpenAdId == null) {
            AppConfig.appOpenAdId = myApplication.getString(R.string.app_open);
        }
        if (AppConfig.showAppOpenAd) {
            if (!isShowingAd) {
                // With showAppOpenAd on and nothing showing, a held ad that is not loading is
                // shown. Otherwise, for example on the first start with appOpenAd null, this only
                // starts a load.
                if (isLoadingAd || !(appOpenAd != null)) {
                    Log.d("AppOpenManager", "Can not show ad.");
                    fetchAd();
                } else {
                    Log.d("AppOpenManager", "Will show ad.");
                    FullScreenCallback fullScreenContentCallback =
                            new FullScreenCallback(this, 4);
                    appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                    if (!isAdFree) {
                        appOpenAd.show(currentActivity);
                    }
                }
            }
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        currentActivity = null;

        if (activity != null) {
            // Only an activity whose local class name is exactly MainActivity detaches both
            // registrations. After that, this instance gets no more onStart or activity calls.
            if (activity.getLocalClassName().equals("MainActivity")) {
                if (myApplication != null) {
                    try {
                        myApplication.unregisterActivityLifecycleCallbacks(this);
                        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Log.d("ASD", "Callback Removed--");
            }
        }

    }


}
