// Stand-in for Google Cast (not served by the registry): sets up the Cast route button; it finds no device.
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.common.internal.Preconditions;

public final class CastButtonFactory {

    private CastButtonFactory() {
    }

    /** Gives the button the shared Cast context's route selector, which matches no route. */
    public static void setUpMediaRouteButton(Context context, MediaRouteButton mediaRouteButton) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (mediaRouteButton != null) {
            mediaRouteButton.setRouteSelector(CastContext.getSharedInstance(context).getMergedSelector());
        }
    }
}
