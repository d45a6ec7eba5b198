/*
 * Gathers the edit-profile form and sends it as one Retrofit updateProfile call. The image is
 * attached as a multipart file only when one was chosen. EditProfileUpdateCallback closes the
 * progress dialog and reports the result.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.zenderix.freewatchtube.Activities.EditProfileActivity;
import com.zenderix.freewatchtube.R;

import java.io.File;
import java.net.URLConnection;

import app.api.ApiClient;
import app.api.ApiService;
import app.util.AppUtils;
import app.util.UserPrefs;

public final class EditProfileSaveListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public EditProfileSaveListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AppUtils.disableTemporarily(v);
        // The offline check returns before the progress dialog is shown, so no dialog is left
        // waiting for a callback that never comes.
        if (!AppUtils.NetworkChecker.isNetworkAvailable(activity)) {
            Toast.makeText(activity, R.string.no_internet_found, Toast.LENGTH_SHORT).show();
            return;
        }
        EditProfileActivity editActivity = activity;

        if (!editActivity.progressDialog.isShowing()) {
            editActivity.progressDialog.show();
        }


        // The drawing cache must be built before getDrawingCache is read below.
        activity.binding.profileImage.buildDrawingCache();

        // A non-null imageFile marks a picked image. It is replaced by a saved copy of what the
        // image view currently draws, so the upload matches what is on screen.
        if (activity.imageFile != null) {

            activity.imageFile = AppUtils.BitmapSaver.saveBitmapToCache(activity, activity.binding.profileImage.getDrawingCache());

        }

        ApiService api = ApiClient.getInstance().getApiService();
        String token = UserPrefs.getUserToken(activity);
        String fname = activity.binding.firstNameInput.getText().toString();
        String lname = activity.binding.lastNameInput.getText().toString();
        // Gender is sent lowercased, e.g. "Male" becomes "male".
        String gender = activity.binding.txtGender.getText().toString().toLowerCase();


        okhttp3.MultipartBody.Part imagePart = null;
        // With no file, or a path that no longer exists, imagePart stays null and only the text
        // fields are sent.
        if (activity.imageFile != null) {
            File file = new File(activity.imageFile.getPath());
            if (file.exists()) {
                // The content type is guessed from the file name alone; when MediaType.get cannot
                // parse the guess, it throws and mediaType stays null.
                String type = URLConnection.guessContentTypeFromName(file.getName());

                okhttp3.MediaType mediaType = null;
                try {
                    mediaType = okhttp3.MediaType.get(type);
                } catch (IllegalArgumentException ignored) {
                }
                okhttp3.RequestBody fileRequestBody = okhttp3.RequestBody.create(mediaType, file);
                imagePart = okhttp3.MultipartBody.Part.createFormData("profile", file.getName(), fileRequestBody);
            }
        }

        api.updateProfile(token, fname, lname, gender, imagePart).enqueue(new EditProfileUpdateCallback(activity));
    }
}
