/*
 * Closes ProfileConfirmationActivity once the profile update reply has a readable body; otherwise
 * it shows the generic error toast.
 */
package app.ui;

import android.util.Log;
import android.widget.Toast;

import com.zenderix.freewatchtube.Activities.ProfileConfirmationActivity;
import com.zenderix.freewatchtube.R;

import app.model.ErrorResponse;
import app.util.AppUtils;

public final class ProfileConfirmationUpdateCallback implements retrofit2.Callback<ErrorResponse> {
    public final ProfileConfirmationActivity activity;

    public ProfileConfirmationUpdateCallback(ProfileConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(retrofit2.Call<ErrorResponse> call, retrofit2.Response<ErrorResponse> response) {
        // The dialog is closed first, so it is hidden on both the success and the error path.
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        try {
            // For a non-2xx reply, Retrofit's body() is null, so this line throws. The catch then
            // shows the toast and keeps the screen open.
            Log.d("ContentValues", "onUpdateProfileResponse: " + (response.body().message));
            activity.finish();

        } catch (Exception es) {
            Log.e("ContentValues", "onUpdateProfileResponse: ", es);
            Toast.makeText(activity, "" + activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();

        }

        // Runs after both the success and the error path of onResponse.
        AppUtils.clearCacheDir(activity);
    }

    @Override
    public final void onFailure(retrofit2.Call<ErrorResponse> call, Throwable t) {
        Exception exception = new Exception(t);
        Log.e("ContentValues", "onUpdateProfileFailure: ", exception);
        Toast.makeText(activity, "" + activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
