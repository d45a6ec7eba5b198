/*
 * Error side of the feed request: it logs the Volley error and swaps the progress spinner for the
 * no-data layout.
 */
package app.ui3;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** A failed feed request leaves HomeSeriesFragment on its no-data layout. */
public final class SeriesPostsErrorListener implements Response.ErrorListener {
    public final HomeSeriesFragment fragment;

    public SeriesPostsErrorListener(HomeSeriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("HomeFragment", "onErrorResponse: " + error);
        // Posts already in the list are left in place; only visibility changes here.
        fragment.binding.progress.setVisibility(View.GONE);
        fragment.binding.noDataLayout.setVisibility(View.VISIBLE);
    }
}
