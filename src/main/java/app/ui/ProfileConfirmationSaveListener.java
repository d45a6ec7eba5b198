/*
 * Sends the profile form of ProfileConfirmationActivity through the Retrofit ApiService: the
 * token, first and last name, lower-cased gender and, when a file is set, the picture as a
 * multipart part. The uploaded picture is what the image view currently shows, and the reply goes
 * to ProfileConfirmationUpdateCallback.
 */
package app.ui;

import android.view.View;

import com.zenderix.freewatchtube.Activities.ProfileConfirmationActivity;

import app.api.ApiClient;
import app.api.ApiService;
import app.util.AppUtils;
import app.util.UserPrefs;

import java.io.File;
import java.net.URLConnection;

public final class ProfileConfirmationSaveListener implements View.OnClickListener {
    public final ProfileConfirmationActivity activity;

    public ProfileConfirmationSaveListener(ProfileConfirmationActivity profileConfirmationActivity) {
        this.activity = profileConfirmationActivity;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.disableTemporarily(view);
        // With no network, the progress dialog is closed and nothing is sent.
        if (!AppUtils.NetworkChecker.isNetworkAvailable(this.activity)) {
            this.activity.progressDialog.dismiss();
            return;
        }
        ProfileConfirmationActivity profileConfirmationActivity = this.activity;
        if (!profileConfirmationActivity.progressDialog.isShowing()) {
            profileConfirmationActivity.progressDialog.show();
        }
        // When a file is set, it is replaced by a fresh cache file of the view's drawing, so
        // whatever the view shows, even the default icon after a remove, is what gets uploaded.
        profileConfirmationActivity.binding.profileImageView.buildDrawingCache();
        if (profileConfirmationActivity.profileImageFile != null) {
            profileConfirmationActivity.profileImageFile = AppUtils.BitmapSaver.saveBitmapToCache(profileConfirmationActivity, profileConfirmationActivity.binding.profileImageView.getDrawingCache());
        }
        ApiService api = ApiClient.getInstance().getApiService();
        String userToken = UserPrefs.getUserToken(profileConfirmationActivity);
        String firstName = profileConfirmationActivity.binding.firstNameText.getText().toString();
        String lastName = profileConfirmationActivity.binding.lastNameText.getText().toString();
        // Gender is sent lower-cased, so "Male" becomes "male".
        String gender = profileConfirmationActivity.binding.genderText.getText().toString().toLowerCase();
        File imageFile = profileConfirmationActivity.profileImageFile;
        okhttp3.MediaType mediaType = null;
        okhttp3.MultipartBody.Part imagePart = null;
        if (imageFile != null) {
            String path = imageFile.getPath();
            File file = new File(path);
            if (file.exists()) {
                // If the guessed type can't be parsed, mediaType stays null and the part is sent
                // without a content type.
                String contentType = URLConnection.guessContentTypeFromName(file.getName());
                try {
                    mediaType = okhttp3.MediaType.get(contentType);
                } catch (IllegalArgumentException ignored) {
                }
                okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(mediaType, file);
                // The picture is uploaded under the form field "profile" with the file's own name.
                // imagePart stays null when no file is set or the file no longer exists.
                imagePart = okhttp3.MultipartBody.Part.createFormData("profile", file.getName(), requestBody);
            }
        }
        api.updateProfile(userToken, firstName, lastName, gender, imagePart).enqueue(new ProfileConfirmationUpdateCallback(profileConfirmationActivity));
    }
}
