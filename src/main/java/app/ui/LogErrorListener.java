package app.ui;

import android.util.Log;

import a3.f_2;

import y2.j_2;

public final class LogErrorListener implements j_2.a_2 {

    @Override
    public final void a(f_2 error) {
        Log.e("ContentValues", "onErrorResponse: " + error.toString());
    }
}
