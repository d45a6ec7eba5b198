package app.ui2;

import org.json.JSONObject;

/**
 * Status-listener that parses a "status" field then ignores it.
 */
public final class QuietStatusListener implements y2.j_2.b_2 {

    @Override
    public final void a(Object o) {
        String response = (String) o;
        try {
            new JSONObject(response).getInt("status");
        } catch (Exception ignored) {
        }
    }
}
