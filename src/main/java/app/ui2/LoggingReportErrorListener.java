package app.ui2;

import android.support.v4.media.c_2;
import android.util.Log;

public final class LoggingReportErrorListener implements y2.j_2.a_2 {
    @Override
    public final void a(a3.f_2 error) {
        Log.e("ContentValues", c_2.f("onErrorResponse: ").append(error.toString()).toString());
    }
}
