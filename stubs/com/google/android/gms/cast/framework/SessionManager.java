// Stand-in for Google Cast (not served by the registry): the Cast sessions; none is ever started.
package com.google.android.gms.cast.framework;

public final class SessionManager {

    /**
     * Does nothing, unlike Cast, which ends the current session.
     */
    public void endCurrentSession(boolean stopCasting) {
    }
}
