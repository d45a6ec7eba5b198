/*
 * Volley error listener that does nothing, so any request failure is dropped.
 */
package app.ui3;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
