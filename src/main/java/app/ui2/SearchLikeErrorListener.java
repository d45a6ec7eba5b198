/*
 * Error side of the like request sent from search rows; SearchLikeRequest accepts only this type.
 */
package app.ui2;

import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
 * Every error passed in is ignored, with nothing logged or shown.
 */
final public class SearchLikeErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
