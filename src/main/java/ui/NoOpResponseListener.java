/*
 * A Volley success callback with an empty body, used where only sending the request matters.
 */
package ui;

import com.android.volley.Response;

/** Ignores the answer (the details screen's device registration needs none). */
public final class NoOpResponseListener implements Response.Listener<String> {

    @Override
    public final void onResponse(String response) {
    }
}
