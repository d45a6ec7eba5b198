package app.ui2;

import android.util.Log;

public final class ErrorLogListener implements y2.j_2.a_2 {
    @Override
    public final void a(a3.f_2 error) {
        StringBuilder sb = new StringBuilder("onErrorResponse: ");
        sb.append(error.toString());
        Log.e("ContentValues", sb.toString());
    }
}
