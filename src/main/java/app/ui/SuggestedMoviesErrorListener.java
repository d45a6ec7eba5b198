/*
 * Receives Volley errors and drops them. Nothing is logged and no list or view changes.
 */
package app.ui;

import com.android.volley.VolleyError;

import com.android.volley.Response;

public final class SuggestedMoviesErrorListener implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError error) {

    }
}
