package app.ui;

import android.util.Log;

public final class ErrorLogListener implements y2.j_2.a_2 {

    @Override
    public final void a(a3.f_2 error) {
        Log.e("ContentValues", "onErrorResponse: " + error.toString());
    }
}
