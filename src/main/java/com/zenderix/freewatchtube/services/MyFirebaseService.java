/*
 * Receives each new FCM registration token and stores it under regId in the ah_firebase
 * preferences. It then broadcasts the token locally as registrationComplete with a token extra.
 * The method is final, so MessagingService inherits it unchanged.
 */
package com.zenderix.freewatchtube.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class MyFirebaseService extends FirebaseMessagingService {

    @Override
    public final void onNewToken(String deviceToken) {

        SharedPreferences prefs = getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("regId", deviceToken);
        // apply writes to disk in the background, but readers in this process see the new value at
        // once.
        editor.apply();
        Log.d("ASD", "Token received");
        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", deviceToken);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);

    }

}
