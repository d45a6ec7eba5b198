package com.zenderix.freewatchtube.Activities;

import com.zenderix.freewatchtube.BroadCasts.InternetConnectionBroadcast;

/**
 * Connectivity changes are received and ignored.
 */
public final class ConnectionStateListener implements InternetConnectionBroadcast.ConnectionListener
{
    @Override
    public final void onConnectionChanged(boolean isConnected)
    {

    }

}
