package app.ui3;

import android.util.Log;

public final class LoggingErrorListener implements y2.j_2.a_2 {
    @Override
    public final void a(a3.f_2 error) {
        Log.e(LogTagHolder.TAG, "onErrorResponse: " + error.toString());
    }
}
