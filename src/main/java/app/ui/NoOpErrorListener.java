/*
 * Volley error listener that ignores every failure, for requests whose errors need no handling.
 */
package app.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpErrorListener implements Response.ErrorListener
{
    @Override
    public final void onErrorResponse(final VolleyError error) {
    }
}
