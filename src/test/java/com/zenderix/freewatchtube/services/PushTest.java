package com.zenderix.freewatchtube.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void newTokenIsStoredAndBroadcast() {
        List<String> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent.getStringExtra("token"));
            }
        }, new IntentFilter("registrationComplete"));

        Robolectric.setupService(MyFirebaseService.class).onNewToken("tok-1");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("tok-1", context.getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).getString("regId", null));
        assertEquals(List.of("tok-1"), received);
    }

    @Test
    public void sharedFileGetsContentUri() throws Exception {
        File file = new File(context.getCacheDir(), "shared.jpg");
        try (FileWriter out = new FileWriter(file)) {
            out.write("x");
        }
        Uri uri = FileProvider.getUriForFile(context, "com.zenderix.freewatchtube.provider", file);
        assertEquals("content", uri.getScheme());
        assertEquals("com.zenderix.freewatchtube.provider", uri.getAuthority());
    }
}
