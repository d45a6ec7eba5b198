/*
 * Handles the profile update result. Both outcomes close the progress dialog, show a toast and
 * call AppUtils.clearCacheDir.
 */
package app.ui;

import android.util.Log;
import android.widget.Toast;

import app.model.ErrorResponse;
import app.util.AppUtils;

import com.zenderix.freewatchtube.Activities.EditProfileActivity;
import com.zenderix.freewatchtube.R;

public final class EditProfileUpdateCallback implements retrofit2.Callback<ErrorResponse> {

    public final EditProfileActivity activity;

    public EditProfileUpdateCallback(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override
    public final void onResponse(retrofit2.Call<ErrorResponse> call, retrofit2.Response<ErrorResponse> response) {
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
        // response.body() is null for a non-2xx reply, so reading message throws and the catch
        // shows the error toast; the success toast appears only when a body was parsed.
        try {
            Log.e("ContentValues", "onUpdateProfileResponse: " + response.body().message);
            Toast.makeText(this.activity, R.string.updated_successfully, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this.activity, "" + this.activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
        }
        AppUtils.clearCacheDir(this.activity);
    }

    @Override
    public final void onFailure(retrofit2.Call<ErrorResponse> call, Throwable th) {
        // Retrofit calls onFailure when no usable HTTP reply arrived, such as a connection error
        // or a body that could not be converted.
        AppUtils.clearCacheDir(this.activity);
        Toast.makeText(this.activity, "" + this.activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
        if (this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }

}
