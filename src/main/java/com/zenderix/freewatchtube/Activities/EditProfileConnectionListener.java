/*
 * Connection listener whose onConnectionChanged body is empty, so connectivity changes cause no
 * action.
 */
package com.zenderix.freewatchtube.Activities;

import com.zenderix.freewatchtube.BroadCasts.InternetConnectionBroadcast;

public final class EditProfileConnectionListener implements InternetConnectionBroadcast.ConnectionListener{
    @Override
    public final void onConnectionChanged(boolean connected) {
    }
}
