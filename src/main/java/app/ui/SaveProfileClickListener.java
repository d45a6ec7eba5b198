package app.ui;

import android.view.View;

import com.zenderix.freewatchtube.Activities.ProfileConfirmationActivity;

import api.ApiClient;
import api.ApiService;
import app.util.AppUtils;
import app.util.UserPrefs;

import java.io.File;
import java.net.URLConnection;

public final class SaveProfileClickListener implements View.OnClickListener {
    public final ProfileConfirmationActivity activity;

    public SaveProfileClickListener(ProfileConfirmationActivity profileConfirmationActivity) {
        this.activity = profileConfirmationActivity;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.disableTemporarily(view);
        if (!AppUtils.NetworkChecker.isNetworkAvailable(this.activity)) {
            this.activity.progressDialog.dismiss();
            return;
        }
        ProfileConfirmationActivity profileConfirmationActivity = this.activity;
        if (!profileConfirmationActivity.progressDialog.isShowing()) {
            profileConfirmationActivity.progressDialog.show();
        }
        profileConfirmationActivity.binding.profileImageView.buildDrawingCache();
        if (profileConfirmationActivity.profileImageFile != null) {
            profileConfirmationActivity.profileImageFile = AppUtils.BitmapSaver.saveBitmapToCache(profileConfirmationActivity, profileConfirmationActivity.binding.profileImageView.getDrawingCache());
        }
        ApiService api = (ApiService) ApiClient.getInstance().getService();
        String userToken = UserPrefs.getUserToken(profileConfirmationActivity);
        String firstName = profileConfirmationActivity.binding.firstNameText.getText().toString();
        String lastName = profileConfirmationActivity.binding.lastNameText.getText().toString();
        String username = profileConfirmationActivity.binding.usernameText.getText().toString().toLowerCase();
        File imageFile = profileConfirmationActivity.profileImageFile;
        ic.s_2 mediaType = null;
        ic.t_2.b_2 imagePart = null;
        if (imageFile != null) {
            String path = imageFile.getPath();
            File file = new File(path);
            if (file.exists()) {
                String contentType = URLConnection.guessContentTypeFromName(file.getName());
                try {
                    mediaType = ic.s_2.a(contentType);
                } catch (IllegalArgumentException ignored) {
                }
                ic.a0_2 requestBody = new ic.a0_2(mediaType, file);
                imagePart = ic.t_2.b_2.b("profile", file.getName(), requestBody);
            }
        }
        api.updateProfile(userToken, firstName, lastName, username, imagePart).l(new ProfileUpdateCallback(profileConfirmationActivity));
    }
}
