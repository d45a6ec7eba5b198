/*
 * Volley error callback whose empty body ignores every failure: no retry and no message.
 */
package app.ui2;
import com.android.volley.Response;
import com.android.volley.VolleyError;


public final class HomeDislikeErrorListener
        implements Response.ErrorListener {
    public HomeDislikeErrorListener() {

    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
