package app.ui2;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportErrorListener implements y2.j_2.a_2 {
    @Override
    public final void a(a3.f_2 volley_error) {
        y2.g_2 networkResponse = volley_error.t;
        if (volley_error instanceof a3.d_2 && networkResponse != null) {
            try {
                // Parses the error body; the result is not used
                new JSONObject(new String(networkResponse.a, d3.c_2.a("utf-8", networkResponse.b)));
            } catch (UnsupportedEncodingException | JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
