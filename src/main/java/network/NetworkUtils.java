/*
 * Static helpers that only delegate to UserPrefs. Callers pick the user token when isLoggedIn is
 * true and the device token otherwise.
 */
package network;

import android.content.Context;

import app.util.UserPrefs;

/**
 * The token argument of the Retrofit calls: the signed-in user's token (primary) or, for a guest,
 * the device token (secondary).
 */
public final class NetworkUtils {

    public static boolean isLoggedIn(Context context) {
        return UserPrefs.isLoggedIn(context);
    }

    public static String getUserToken(Context context) {
        return UserPrefs.getUserToken(context);
    }

    public static String getDeviceToken(Context context) {
        return UserPrefs.getToken(context);
    }

    /**
     * The private constructor keeps this a static-only holder.
     */
    private NetworkUtils() {
    }
}
