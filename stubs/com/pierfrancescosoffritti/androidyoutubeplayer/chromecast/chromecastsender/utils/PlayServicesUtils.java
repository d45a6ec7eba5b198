// Stand-in for the YouTube player's Chromecast sender (needs Google Cast, which is not served): the Play services check.
package com.pierfrancescosoffritti.androidyoutubeplayer.chromecast.chromecastsender.utils;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayServicesUtils {

    /** Play services count as present: the success callback runs (Cast then finds no device). */
    public static void checkGooglePlayServicesAvailability(Activity activity, int requestCode, Function0<Unit> onSuccess) {
        // activity and requestCode go unused; the real check uses them to show Play services'
        // error dialog.
        onSuccess.invoke();
    }

    private PlayServicesUtils() {
    }
}
