package com.zenderix.freewatchtube.Activities;

import com.android.volley.VolleyError;

import android.util.Log;

import com.android.volley.Response;

public final class ReportErrorListenerAlt implements Response.ErrorListener {
    public ReportErrorListenerAlt() {
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("ContentValues", "onErrorResponse: " + error.toString());
    }
}
