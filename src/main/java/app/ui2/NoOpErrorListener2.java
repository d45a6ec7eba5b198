package app.ui2;
import com.android.volley.Response;
import com.android.volley.VolleyError;


public final class NoOpErrorListener2
        implements Response.ErrorListener {
    public NoOpErrorListener2() {

    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
