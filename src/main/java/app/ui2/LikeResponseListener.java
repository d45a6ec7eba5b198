package app.ui2;

import org.json.JSONObject;

public final class LikeResponseListener implements y2.j_2.b_2<String> {

    @Override
    public final void a(String response) {
        try {
            // Only reads the status; the result is not used
            new JSONObject(response).getInt("status");
        } catch (Exception ignored) {
        }
    }
}
