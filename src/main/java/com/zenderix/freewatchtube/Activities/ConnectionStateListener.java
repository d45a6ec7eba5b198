/*
 * Connectivity callback for InternetConnectionBroadcast; its handler has an empty body, so every
 * reported change is ignored.
 */
package com.zenderix.freewatchtube.Activities;

import com.zenderix.freewatchtube.BroadCasts.InternetConnectionBroadcast;

public final class ConnectionStateListener implements InternetConnectionBroadcast.ConnectionListener {
    @Override
    public final void onConnectionChanged(boolean connected) {
    }
}
