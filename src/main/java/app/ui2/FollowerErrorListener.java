package app.ui2;

import android.util.Log;

public final class FollowerErrorListener implements y2.j_2.a_2 {
    @Override
    public final void a(a3.f_2 error) {
        Log.e("UserFollowerAdapter", "onErrorResponse: " + error.toString());
    }
}
