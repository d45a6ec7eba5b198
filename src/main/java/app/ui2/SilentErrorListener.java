/*
 * Used as the error side of LikeLoggingRequest, where a failed like changes nothing.
 */
package app.ui2;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener that ignores the failure (silent).
 */
public final class SilentErrorListener implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
