package app.ui2;

import org.json.JSONObject;

/**
 * Reads the response's status; malformed JSON or a missing status is silently ignored.
 */
public final class JsonStatusListener2 implements y2.j_2.b_2 {

    @Override
    public final void a(Object obj) {
        String response = (String) obj;
        try {
            new JSONObject(response).getInt("status");
        } catch (Exception unused) {
        }
    }
}
