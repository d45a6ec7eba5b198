/*
 * Volley error callback that only logs the error's string form at error level under the tag
 * "ContentValues", with no retry.
 */
package com.zenderix.freewatchtube.Activities;

import com.android.volley.VolleyError;

import android.util.Log;

import com.android.volley.Response;

public final class ReportErrorListener implements Response.ErrorListener {
    public ReportErrorListener() {
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.e("ContentValues", "onErrorResponse: " + error.toString());
    }
}
