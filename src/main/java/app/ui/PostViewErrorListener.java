/*
 * Volley error callback that drops every failure, with no logging and no change to the screen.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PostViewErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {}
}
