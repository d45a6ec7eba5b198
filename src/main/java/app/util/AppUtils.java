/*
 * Groups small static Android helpers that share no fields: background clearing of the cache
 * directory, a one-second click debounce, a storage permission check chosen by SDK level, a
 * two-value status flag kept in the status_pref preferences, a Wi-Fi or mobile connectivity check
 * that warns with a toast, saving a bitmap as a JPEG in the cache directory, and hiding the soft
 * keyboard. The nested classes only act as namespaces, and none of the calls must happen in a set
 * order.
 */
package app.util;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Random;

public final class AppUtils {

    /**
     * Deletion runs on a new background thread, so this returns before any file is removed and the
     * calling thread is not blocked by the disk work.
     */
    public static void clearCacheDir(FragmentActivity activity) {
        final File dir = activity.getCacheDir();

        final Thread cacheCleanerTask = new Thread(new CacheCleaner(dir));
        if (!cacheCleanerTask.isAlive()) {
            cacheCleanerTask.start();
        }
    }


    public static void disableTemporarily(final View view) {
        view.setEnabled(true);
        view.setEnabled(false);

        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread; the view is re-enabled there 1000 ms later.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                view.setEnabled(true);
            }
        }, 1000);

    }

    // Click debounce under the names some listeners call it
    public static void handleClick(final View view) {
        disableTemporarily(view);
    }

    public static void onViewClicked(final View view) {
        disableTemporarily(view);
    }

    public static final class StoragePermission {
        public static boolean hasStoragePermission(final AppCompatActivity activity) {

            // From Android 13 (TIRAMISU) the image-read permission takes the place of the
            // external-storage one, so which permission counts depends on the SDK level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (activity.checkCallingOrSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) ==
                        PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
            } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }

            return false;
        }
    }

    public static final class StatusPrefs {

        public static String getStatus(Context activity) {
            SharedPreferences prefs = activity.getSharedPreferences("status_pref", Context.MODE_PRIVATE);
            // Falls back to s_uu when no status has been stored yet.
            String restoredText = prefs.getString("v_n", "s_uu");
            System.out.println("STATUS : value fetched ");

            return restoredText;
        }

        // Only the two known status values are stored
        public static void setStatus(final FragmentActivity activity, String status) {
            SharedPreferences.Editor editor = activity.getSharedPreferences("status_pref", Context.MODE_PRIVATE).edit();

            // Any other value returns before apply, so the stored status stays unchanged and
            // nothing is printed.
            if ("s_u".equals(status) || "s_uu".equals(status)) {
                editor.putString("v_n", status);
            } else {
                return;
            }

            editor.apply();
            System.out.println("STATUS : value changed ");
        }

    }

    public static final class NetworkChecker {
        public static boolean isNetworkAvailable(AppCompatActivity activity) {
            ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Either network type may be missing on a device
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Only the Wi-Fi and mobile types are checked; false is returned, with a toast, only
            // when each is either absent or not connected.
            if ((wifiInfo == null || !wifiInfo.isConnected()) && (mobileInfo == null || !mobileInfo.isConnected())) {
                Toast.makeText(activity, "OPPS!!!, network not found...", Toast.LENGTH_SHORT).show();

                return false;
            }
            return true;
        }
    }

    public static final class BitmapSaver {

        public static File saveBitmapToCache(Context context, Bitmap bitmap) {
            try {
                // The name is the package name plus a random number below 10^9, e.g. package app
                // and 42 give app42.jpg; a repeated number truncates and overwrites the earlier
                // file.
                File cacheBmpFile = new File(context.getCacheDir(), context.getPackageName() + new Random().nextInt(1000000000) + ".jpg");
                OutputStream fOut = new BufferedOutputStream(new FileOutputStream(cacheBmpFile));
                try {
                    // Quality 100 asks for the least JPEG compression.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                } catch (RuntimeException e) {
                    // A file that failed half-written leaves the cache
                    cacheBmpFile.delete();
                    throw e;
                } finally {
                    fOut.close();
                }

                return cacheBmpFile;
            } catch (Exception e) {
                // Every failure ends here as null, including the rethrown compress error and a
                // failing close, so callers must check for null.
                return null;
            }
        }

    }

    public static final class KeyboardUtils {
        public static void hideKeyboard(Context context, ViewGroup layout) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The layout's window token picks the window whose keyboard is hidden.
            imm.hideSoftInputFromWindow(layout.getWindowToken(), 0);
        }

    }
}
