/*
 * Lets tests talk to StandInServer directly and control the app's traffic. call makes blocking
 * form POSTs from the test thread, so tests can create data before a screen opens and afterwards
 * read what the app stored. answerOnce replaces the app's Volley queue, reached by reflection
 * through RequestQueueHolder, with one that answers a single matching request itself. idleUntil
 * drains the main looper, where Volley delivers its answers, and signIn writes the preferences the
 * app reads to know who is signed in.
 */
package com.zenderix.freewatchtube;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

import network.RequestQueueHolder;
import server.StandInServer;

/** Test helper: the server stand-in in this JVM, direct calls to it, and waiting on the main looper. */
public final class TestServer {

    /**
     * The token tests send for calls made as a guest; AppClassTest shows the app stores the same
     * value under d_TOKEN.
     */
    public static final String GUEST = "YOUR_TOKEN_HERE";

    public static void start() {
        // Every call goes through here first, so whichever test reaches the server first starts
        // it.
        StandInServer.ensureStarted();
    }

    /** POSTs form fields (name, value, name, value...) to the stand-in with the given auth header. */
    public static JSONObject call(String path, String auth, String... fields) throws Exception {
        start();
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + StandInServer.PORT + "/" + path).openConnection();
        c.setRequestMethod("POST");
        // A null auth sends no header at all, as newUser does for login.
        if (auth != null) {
            c.setRequestProperty("auth", auth);
        }
        StringBuilder body = new StringBuilder();
        // Fields are read in name/value pairs, and a lone trailing name is dropped; ("id", "2",
        // "isMovie", "1") becomes id=2&isMovie=1, and each part is URL-encoded, so the '@' of an
        // email becomes %40.
        for (int i = 0; i + 1 < fields.length; i += 2) {
            body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(fields[i], "UTF-8"))
                    .append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws an IOException here for an error status, so a failed server
        // answer fails the test rather than returning JSON; a body that is not a JSON object
        // throws JSONException.
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            return new JSONObject(buf.toString("UTF-8"));
        }
    }

    /**
     * The next request of the app's queue whose URL contains part gets body as its answer, or a
     * dropped connection when body is null; every other request reaches the stand-in.
     */
    public static void answerOnce(Context context, String part, String body) throws Exception {
        // Shared by all of Volley's network threads; getAndSet lets exactly one matching request
        // be answered here even if two arrive at once.
        AtomicBoolean used = new AtomicBoolean();
        RequestQueue queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack() {
            @Override
            public HttpResponse executeRequest(Request<?> request, Map<String, String> headers) throws IOException, com.android.volley.AuthFailureError {
                // Requests whose URL does not match, and every request after the first match, go
                // through the normal HurlStack to the server.
                if (!request.getUrl().contains(part) || used.getAndSet(true)) {
                    return super.executeRequest(request, headers);
                }
                if (body == null) {
                    // The matching request fails with an IOException instead of getting an answer;
                    // because used is already set, any later try goes to the server.
                    throw new IOException("connection dropped");
                }
                byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
                // A 200 status with no headers, and a length counted in UTF-8 bytes, so text that
                // is not ASCII is not cut short.
                return new HttpResponse(200, Collections.emptyList(), bytes.length, new ByteArrayInputStream(bytes));
            }
        }));
        // The new queue's dispatcher threads are started before it is given to the app, so
        // requests added to it are handled at once.
        queue.start();
        // The private field is overwritten by reflection, so only requests the app adds after this
        // call use the new queue; renaming the field makes this throw NoSuchFieldException.
        java.lang.reflect.Field field = RequestQueueHolder.class.getDeclaredField("requestQueue");
        field.setAccessible(true);
        field.set(RequestQueueHolder.getInstance(context), queue);
    }

    /** Runs the main looper until the condition holds (10 s at most); Volley answers arrive there. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            // idle runs only the tasks due now and does not move the clock, unlike waitFor in the
            // profile test, so work posted with a delay does not run here.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Stores a signed-in user in the app's preferences, as the sign-in screen does. */
    public static void signIn(Context context, String userId, String token) {
        // commit writes synchronously, so the user is stored before the test builds the screen
        // that reads it.
        context.getSharedPreferences("p_NAME", Context.MODE_PRIVATE).edit()
                .putString("u_ID", userId).putString("u_TOKEN", token).commit();
    }

    private TestServer() {
    }
}
