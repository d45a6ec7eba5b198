// Stand-in for the YouTube player's Chromecast sender (needs Google Cast, which is not served): no device ever connects.
package com.pierfrancescosoffritti.androidyoutubeplayer.chromecast.chromecastsender;

import com.google.android.gms.cast.framework.SessionManager;
import com.pierfrancescosoffritti.androidyoutubeplayer.chromecast.chromecastsender.io.infrastructure.ChromecastConnectionListener;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class ChromecastYouTubePlayerContext {

    private final SessionManager sessionManager;
    private final Set<ChromecastConnectionListener> chromecastConnectionListeners;

    public ChromecastYouTubePlayerContext(SessionManager sessionManager, ChromecastConnectionListener... listeners) {
        this.sessionManager = sessionManager;
        // The listeners are only kept; nothing here calls them, so no connection event ever
        // reaches the app.
        this.chromecastConnectionListeners = new HashSet<>(Arrays.asList(listeners));
    }

    /** Ends the current Cast session and stops listening for Cast sessions. */
    public void release() {
        endCurrentSession();
        chromecastConnectionListeners.clear();
    }

    public void endCurrentSession() {
        sessionManager.endCurrentSession(true);
    }
}
