// Stand-in for the YouTube player's Chromecast sender (needs Google Cast, which is not served): no device ever connects.
package com.pierfrancescosoffritti.androidyoutubeplayer.chromecast.chromecastsender;

import com.google.android.gms.cast.framework.SessionManager;
import com.pierfrancescosoffritti.androidyoutubeplayer.chromecast.chromecastsender.io.infrastructure.ChromecastConnectionListener;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class ChromecastYouTubePlayerContext {

    /** Whether a Cast device is connected. */
    public boolean d;
    /** The Cast session side: its session manager. */
    public final Manager b;
    public final Set<ChromecastConnectionListener> listeners;

    public ChromecastYouTubePlayerContext(SessionManager sessionManager, ChromecastConnectionListener... listeners) {
        this.b = new Manager(sessionManager);
        this.listeners = new HashSet<>(Arrays.asList(listeners));
    }

    /** Stops listening for Cast sessions. */
    public void d() {
        listeners.clear();
    }

    public static final class Manager {

        public final SessionManager b;

        Manager(SessionManager sessionManager) {
            this.b = sessionManager;
        }
    }
}
