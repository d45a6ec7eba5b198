/*
 * Handles incoming Firebase Cloud Messaging messages and inherits token handling from
 * MyFirebaseService. For the notification part it logs the body, and only while the app is in the
 * foreground it sends a local pushNotification broadcast with the body as message and plays the
 * raw notification sound. A data part is parsed into JSON and passed to handleDataPayload. That
 * method reads a nested data object and, depending on the app's current background state, either
 * posts a system notification that opens MainActivity or repeats the same broadcast and sound.
 */
package com.zenderix.freewatchtube.services;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.zenderix.freewatchtube.Utils.NotificationUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zenderix.freewatchtube.Activities.MainActivity;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class MessagingService extends MyFirebaseService {


    /**
     * Replaced by a new NotificationUtils for each data message handled while the app is in the
     * background.
     */
    public NotificationUtils notificationHelper;


    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e("MessagingService", "From: " + remoteMessage.getFrom());

        try {
            Map<String, String> dataMap = remoteMessage.getData();
            JSONObject dataJson = new JSONObject(dataMap);
            if (dataJson.has("t")) {

            } else if (dataJson.has("an")) {

            }
        } catch (Exception e) {
            Log.e("ABC", "data");
        }


        if (remoteMessage.getNotification() != null) {
            Log.e("MessagingService", "Notification Body: " + remoteMessage.getNotification().getBody());
            String msg = remoteMessage.getNotification().getBody();
            // The local "pushNotification" broadcast and the sound happen only when the app is not
            // in the background.
            if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                Intent pushNotification = new Intent("pushNotification");
                pushNotification.putExtra("message", msg);
                LocalBroadcastManager.getInstance(MessagingService.this).sendBroadcast(pushNotification);

                Context context = getApplicationContext();
                try {
                    // The sound comes from the res/raw resource named notification. Any exception
                    // from building the URI or playing, including a null ringtone from
                    // getRingtone, is printed and does not stop the rest of the message.
                    Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/notification");
                    Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
                    ringtone.play();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (remoteMessage.getData().size() > 0) {
            Log.e("MessagingService", "Data Payload: " + remoteMessage.getData().toString());

            // A parse failure is logged and ends the data handling; the notification part above
            // has already run by then.
            try {
                JSONObject json = new JSONObject(remoteMessage.getData().toString());
                handleDataPayload(json);

            } catch (Exception e) {
                Log.e("MessagingService", "Exception: " + e.getMessage());
            }
        }
    }

    /**
     * Expects an object whose data member holds title, message, is_background, image, timestamp
     * and a payload object. Any missing key throws JSONException, which is logged, and then
     * nothing is shown. For example,
     * {"data":{"title":"Hi","message":"m","is_background":false,"image":"","timestamp":"t","payload":{}}}
     * received while the app is in the background gives a notification titled Hi with no image.
     */
    public final void handleDataPayload(JSONObject json) {
        Log.e("MessagingService", "push json: " + json.toString());

        try {
            JSONObject data = json.getJSONObject("data");

            String title = data.getString("title");
            String message = data.getString("message");
            boolean isBackground = data.getBoolean("is_background");
            String imageUrl = data.getString("image");
            String timestamp = data.getString("timestamp");
            JSONObject payload = data.getJSONObject("payload");

            Log.e("MessagingService", "title: " + title);
            Log.e("MessagingService", "message: " + message);
            Log.e("MessagingService", "isBackground: " + isBackground);
            Log.e("MessagingService", "payload: " + payload.toString());
            Log.e("MessagingService", "imageUrl: " + imageUrl);
            Log.e("MessagingService", "timestamp: " + timestamp);


            // In the background a system notification is posted. Otherwise the same broadcast
            // and sound as in onMessageReceived are used.
            if (NotificationUtils.isAppIsInBackground(getApplicationContext())) {
                Intent resultIntent = new Intent(getApplicationContext(), MainActivity.class);

                    resultIntent.putExtra("message", message);
                    // An empty image string passes null as the image; otherwise the URL is passed
                    // on.
                    if (TextUtils.isEmpty(imageUrl)) {
                        notificationHelper = new NotificationUtils(getApplicationContext());
                        // NEW_TASK with CLEAR_TASK makes a tap start MainActivity in a fresh task
                        // and finishes any activities already in it.
                        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        notificationHelper.showNotificationMessage(title, message, timestamp, resultIntent, null);
                    } else {
                        notificationHelper = new NotificationUtils(getApplicationContext());
                        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        notificationHelper.showNotificationMessage(title, message, timestamp, resultIntent, imageUrl);
                    }

            } else {
                Intent pushNotification = new Intent("pushNotification");
                pushNotification.putExtra("message", message);
                LocalBroadcastManager.getInstance(MessagingService.this).sendBroadcast(pushNotification);

                Context context = getApplicationContext();
                try {
                    Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/raw/notification");
                    Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
                    ringtone.play();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        } catch (JSONException e) {
            Log.e("MessagingService", "Json Exception: " + e.getMessage());
        } catch (Exception e) {
            Log.e("MessagingService", "Exception: " + e.getMessage());
        }
    }

}
