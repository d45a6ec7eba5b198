package app.ui2;

import android.util.Log;

public final class LogErrorListener implements y2.j_2.a_2 {
    public LogErrorListener() {
    }

    @Override
    public final void a(a3.f_2 error) {
        Log.e("ContentValues", android.support.v4.media.c_2.f("onErrorResponse: ").append(error.toString()).toString());
    }
}
