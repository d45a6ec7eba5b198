/*
 * Tests the app's push handling under Robolectric: a new messaging token, data and notification
 * messages arriving in the background or foreground, and sharing a file through the FileProvider.
 * appIn sets the process importance the messaging service reads to tell foreground from
 * background, and it must be called before the message is handed over. Local broadcasts are
 * delivered through the main looper, so tests that check one idle the looper first. The service is
 * created with Robolectric.setupService, and its callbacks are then called directly, as the
 * messaging library would call them.
 */
package com.zenderix.freewatchtube.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zenderix.freewatchtube.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * JUnit makes a new test object for every test, and Robolectric gives each test a fresh
     * application, so this context never carries preferences or receivers from another test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void newTokenReachesTheServiceThatGetsTheEventsAndIsStoredAndBroadcast() throws Exception {
        List<String> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent.getStringExtra("token"));
            }
        }, new IntentFilter("registrationComplete"));

        // Messaging hands every event to the one service that resolves for its action.
        ResolveInfo resolved = context.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName()), 0);
        // The class comes from whatever the manifest registers, not from a fixed name; if nothing
        // resolves, resolved is null and the test fails, and asSubclass throws if the class is not
        // a FirebaseMessagingService.
        Class<? extends FirebaseMessagingService> service =
                Class.forName(resolved.serviceInfo.name).asSubclass(FirebaseMessagingService.class);
        Robolectric.setupService(service).onNewToken("tok-1");
        // LocalBroadcastManager delivers on the main looper, so the receiver runs only once the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        // The token must be stored under regId in the ah_firebase preferences as well as
        // broadcast.
        assertEquals("tok-1", context.getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).getString("regId", null));
        assertEquals(List.of("tok-1"), received);
    }

    /**
     * Replaces the process list the ActivityManager reports with a single entry for this package,
     * whose importance is the given value.
     */
    private void appIn(int importance) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                context.getPackageName(), 1, new String[]{context.getPackageName()});
        process.importance = importance;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(process));
    }

    /**
     * The title and message are placed into the JSON text without escaping, so callers pass text
     * with no quotes or backslashes.
     */
    private static RemoteMessage dataMessage(String title, String message) {
        Bundle bundle = new Bundle();
        bundle.putString("data", "{\"title\":\"" + title + "\",\"message\":\"" + message + "\",\"is_background\":true,"
                + "\"image\":\"\",\"timestamp\":\"1\",\"payload\":{}}");
        return new RemoteMessage(bundle);
    }

    @Test
    public void dataMessagesInTheBackgroundPostNotificationsEachOpeningTheMainScreenWithItsOwnMessage() {
        // A cached process counts as background, so data messages must become notifications rather
        // than broadcasts.
        appIn(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        MessagingService service = Robolectric.setupService(MessagingService.class);
        service.onMessageReceived(dataMessage("Premiere tonight", "Watch it"));
        service.onMessageReceived(dataMessage("Weekend pick", "Pick one"));

        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Two messages give two notifications, so the second does not replace the first.
        assertEquals(2, posted.size());
        List<String> opened = new ArrayList<>();
        for (Notification notification : posted) {
            // getSavedIntent gives the Intent the notification's PendingIntent wraps, which is
            // what tapping the notification would launch.
            Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
            opened.add(intent.getStringExtra("message"));
        }
        // The order of posted notifications is not fixed, so the messages are compared as a set;
        // if both intents carried "Pick one", Set.copyOf would give a one-element set and the
        // check would fail.
        assertEquals(Set.of("Watch it", "Pick one"), Set.copyOf(opened));
    }

    @Test
    public void notificationMessageInTheForegroundIsBroadcast() {
        appIn(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        List<String> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent.getStringExtra("message"));
            }
        }, new IntentFilter("pushNotification"));
        Bundle bundle = new Bundle();
        // Firebase reads this key as the notification body, so getNotification() on the message
        // returns one whose body is "Hello".
        bundle.putString("gcm.notification.body", "Hello");
        Robolectric.setupService(MessagingService.class).onMessageReceived(new RemoteMessage(bundle));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Hello"), received);
    }

    @Test
    public void sharedFileGetsContentUri() throws Exception {
        File file = new File(context.getCacheDir(), "shared.jpg");
        try (FileWriter out = new FileWriter(file)) {
            out.write("x");
        }
        // The authority must match a provider in the manifest, and getUriForFile throws
        // IllegalArgumentException if that provider's paths do not cover the cache directory.
        Uri uri = FileProvider.getUriForFile(context, "com.zenderix.freewatchtube.provider", file);
        assertEquals("content", uri.getScheme());
        assertEquals("com.zenderix.freewatchtube.provider", uri.getAuthority());
    }
}
