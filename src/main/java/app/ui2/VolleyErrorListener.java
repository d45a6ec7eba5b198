package app.ui2;

import android.util.Log;

import y2.j_2.a_2;

public final class VolleyErrorListener implements a_2 {

    @Override
    public final void a(a3.f_2 volleyError) {
        Log.e("ContentValues", "onErrorResponse: " + volleyError.toString());
    }
}
