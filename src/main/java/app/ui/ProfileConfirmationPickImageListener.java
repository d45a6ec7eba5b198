/*
 * Dismisses the option sheet, asks for image-read permission if the app lacks it, and opens the
 * system content picker for images once permission is held. The picked image comes back to
 * ProfileConfirmationActivity under request code 71, and the permission result comes back under
 * 72.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.zenderix.freewatchtube.Activities.ProfileConfirmationActivity;

import app.util.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ProfileConfirmationPickImageListener implements View.OnClickListener {
    public final ProfileConfirmationActivity activity;
    public final BottomSheetDialog sheet;

    public ProfileConfirmationPickImageListener(ProfileConfirmationActivity activity, BottomSheetDialog sheet) {
        this.activity = activity;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        AppUtils.disableTemporarily(v);
        pickImage();
    }

    private void pickImage() {
        // The sheet closes first so it isn't left over the picker or the permission prompt.
        sheet.dismiss();
        ProfileConfirmationActivity profileConfirmationActivity = activity;
        if (!AppUtils.StoragePermission.hasStoragePermission(profileConfirmationActivity)) {
            // From API 33 on, image access is requested as READ_MEDIA_IMAGES; older versions ask
            // for READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= 33) {
                androidx.core.app.ActivityCompat.requestPermissions(profileConfirmationActivity, new String[]{"android.permission.READ_MEDIA_IMAGES"}, 72);
            } else {
                androidx.core.app.ActivityCompat.requestPermissions(profileConfirmationActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 72);
            }
            if (profileConfirmationActivity.checkCallingOrSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                profileConfirmationActivity.startActivityForResult(intent, 71);
            }
        }
        // Runs whether or not the block above ran, and opens the picker only when the permission
        // check passes at this moment.
        if (AppUtils.StoragePermission.hasStoragePermission(activity)) {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            activity.startActivityForResult(intent, 71);
        }
    }
}
