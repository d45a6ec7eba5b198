package com.zenderix.freewatchtube.Activities;

import a3.f_2;

import android.util.Log;

import y2.j_2;

public final class ReportErrorListener implements j_2.a_2 {
    public ReportErrorListener() {
    }

    @Override
    public final void a(f_2 error) {
        Log.e("ContentValues", "onErrorResponse: " + error.toString());
    }
}
