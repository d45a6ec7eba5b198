/*
 * Holds the queue in a lazily created singleton. getInstance is synchronized, so two threads
 * cannot each build their own holder and queue.
 */
package network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** The app's one Volley request queue, made on first use with the application context. */
public final class RequestQueueHolder {

    private static RequestQueueHolder instance;
    private final Context context;
    private final RequestQueue requestQueue;

    private RequestQueueHolder(Context context) {
        this.context = context;
        this.requestQueue = Volley.newRequestQueue(context);
    }

    public static synchronized RequestQueueHolder getInstance(Context context) {
        // Keeping the application context rather than the caller's context means no screen is held
        // past its lifetime.
        Context appContext = context.getApplicationContext();
        // The application context is normally the same object on every call, so the queue is
        // reused. A different one would replace the holder and its queue.
        if (instance == null || instance.context != appContext) {
            instance = new RequestQueueHolder(appContext);
        }
        return instance;
    }

    public static RequestQueue getQueue(Context context) {
        return getInstance(context).getRequestQueue();
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    /**
     * add and addToRequestQueue behave the same; both return what Volley's add returns.
     */
    public <T> Request<T> addToRequestQueue(Request<T> request) {
        return requestQueue.add(request);
    }

    public <T> Request<T> add(Request<T> request) {
        return addToRequestQueue(request);
    }
}
