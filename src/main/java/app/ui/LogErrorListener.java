package app.ui;

import android.util.Log;

import com.android.volley.VolleyError;

import com.android.volley.Response;

public final class LogErrorListener implements Response.ErrorListener {

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("ContentValues", "onErrorResponse: " + error.toString());
    }
}
