package app.ui;

import org.json.JSONObject;

public final class StatusResponseHandler implements y2.j_2.b_2 {
    @Override
    public final void a(Object result) {
        String response = (String) result;
        try {
            new JSONObject(response).getInt("status");
        } catch (Exception ignored) {
        }
    }
}
