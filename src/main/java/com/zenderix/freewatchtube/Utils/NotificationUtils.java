/*
 * Builds and posts one notification per push message on the "push" channel. The channel is created
 * on Android O and later, and tapping the notification opens the given intent. When an image URL
 * is given, the image is downloaded on the calling thread and shown in a big-picture style.
 * Without one, or if the download fails, the message is shown in big-text style. Each call takes a
 * fresh id from a static counter, which serves both as the PendingIntent request code and as the
 * notification id.
 */
package com.zenderix.freewatchtube.Utils;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zenderix.freewatchtube.R;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * Posts the system notification of a push message, with its image when it has one.
 */
public class NotificationUtils {

    private static final String CHANNEL_ID = "push";

    /** Request code and id of the last notification: each one gets its own, so no PendingIntent replaces another's extras. */
    private static int lastId = (int) System.currentTimeMillis();

    /**
     * The context used to build the PendingIntent, resolve strings and reach the notification
     * service.
     */
    private final Context context;

    public NotificationUtils(Context context) {
        this.context = context;
    }

    /** True unless one of the app's processes runs in the foreground. */
    public static boolean isAppIsInBackground(Context context) {
        // A null process list, or no foreground process listing this package, gives true.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && process.pkgList != null) {
                    for (String pkg : process.pkgList) {
                        if (pkg.equals(context.getPackageName())) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    public void showNotificationMessage(String title, String message, String timestamp, Intent intent, String imageUrl) {
        // Pre-increment: with lastId at 1000, this call uses 1001 as request code and notification
        // id, and the next call uses 1002. Distinct ids post separate notifications instead of
        // replacing one.
        int id = ++lastId;
        // FLAG_IMMUTABLE is required for PendingIntents from Android 12 on.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // A null URL skips the download; any failure inside getBitmapFromURL also yields null, so
        // both cases fall to the text style.
        Bitmap bitmap = imageUrl == null ? null : getBitmapFromURL(imageUrl);
        if (bitmap != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(message));
        } else {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists changes nothing, so running this on every
            // call is harmless.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(id, builder.build());
    }

    private static Bitmap getBitmapFromURL(String imageUrl) {
        // Blocking network read; the stream is closed by try-with-resources whether decoding
        // succeeds or throws.
        try (InputStream in = new URL(imageUrl).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
