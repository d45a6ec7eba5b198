/*
 * Sends one Firebase "Click" event with two string parameters: the simple class name of the
 * activity and the tapped view's id name.
 */
package app.analytics;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Logs a tap that opens another screen: the screen it came from and the tapped view. */
public final class AnalyticsLogger {

    public static void logClick(Activity activity, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("Page", activity.getClass().getSimpleName());
        // A view without an id logs an empty string. Otherwise the id's resource entry name is
        // logged, and getResourceEntryName throws for an id that did not come from resources.
        bundle.putString("View", view.getId() == View.NO_ID ? "" : activity.getResources().getResourceEntryName(view.getId()));
        FirebaseAnalytics.getInstance(activity).logEvent("Click", bundle);
    }

    private AnalyticsLogger() {
    }
}
