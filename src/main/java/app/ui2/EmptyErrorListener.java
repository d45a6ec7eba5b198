/*
 * Volley error listener that drops every request failure with no reaction.
 */
package app.ui2;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class EmptyErrorListener implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError error) {

    }
}
