package app.ui2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpErrorListener22
        implements Response.ErrorListener {
    public NoOpErrorListener22() {

    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
