package app.ui;

import android.util.Log;

import com.zenderix.freewatchtube.Activities.UserProfileActivity;

public final class UserProfileErrorListener implements y2.j_2.a_2
{
    public final UserProfileActivity activity;

    public UserProfileErrorListener(final UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(final a3.f_2 error) {
        this.activity.progressDialog.dismiss();
        Log.e("EEERRRROOORRR", "onErrorResponse: " + error);
    }
}
