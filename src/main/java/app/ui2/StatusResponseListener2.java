package app.ui2;

import android.util.Log;

import org.json.JSONObject;

import y2.j_2.b_2;

public final class StatusResponseListener2 implements b_2 {

    @Override
    public final void a(Object response2) {
        String response3 = (String) response2;
        try {
            new JSONObject(response3).getInt("status");
        } catch (Exception e) {
            Log.e("ContentValues", "onMovieDataResponse: ", e);
        }
    }
}
