package app.ui2;

import android.util.Log;

/**
 * Error listener that only logs failure.
 */
public final class ContentErrorListener implements y2.j_2.a_2 {

    @Override
    public final void a(a3.f_2 error) {
        Log.e("ContentValues", "onErrorResponse: " + error.toString());
    }
}
