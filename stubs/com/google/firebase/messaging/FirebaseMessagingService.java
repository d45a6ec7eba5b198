// Stand-in for Firebase Cloud Messaging's service base class (not served by the registry): it
// delivers the message or token a caller hands it to the app's overrides.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // No binder here, unlike the real base class, which returns its own binder for delivering
        // messages.
        return null;
    }
}
