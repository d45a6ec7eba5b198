/*
 * Connectivity listener that ignores every change, for screens that register the receiver but need
 * no reaction.
 */
package com.zenderix.freewatchtube.Activities;

import com.zenderix.freewatchtube.BroadCasts.InternetConnectionBroadcast;

public final class EmptyConnectionListener implements InternetConnectionBroadcast.ConnectionListener {
    @Override
    public final void onConnectionChanged(boolean z) {
    }
}
