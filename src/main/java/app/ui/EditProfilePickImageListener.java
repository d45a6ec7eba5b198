/*
 * Closes the image options sheet and opens the system picker for any image type, first asking for
 * the storage or media-images permission when it is missing.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.zenderix.freewatchtube.Activities.EditProfileActivity;

import app.util.AppUtils;

public final class EditProfilePickImageListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final EditProfileActivity activity;

    public EditProfilePickImageListener(EditProfileActivity editProfileActivity, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet) {
        this.activity = editProfileActivity;
        this.dialog = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // The sheet is dismissed before any permission prompt or picker opens, so it is not left
        // on top of them.
        AppUtils.disableTemporarily(view);
        this.dialog.dismiss();
        EditProfileActivity editProfileActivity = this.activity;
        // requestPermissions returns at once and the user's answer arrives later through the
        // activity, so the checks below see the permission state from before the prompt.
        if (!AppUtils.StoragePermission.hasStoragePermission(editProfileActivity)) {
            // Android 13 and later use the media images permission.
            if (Build.VERSION.SDK_INT >= 33) {
                androidx.core.app.ActivityCompat.requestPermissions(editProfileActivity, new String[]{"android.permission.READ_MEDIA_IMAGES"}, 72);
            } else {
                androidx.core.app.ActivityCompat.requestPermissions(editProfileActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 72);
            }
            if (editProfileActivity.checkCallingOrSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                editProfileActivity.startActivityForResult(intent, 71);
            }
        }
        // When the permission is already held, the picker opens directly with request code 71, the
        // same code used inside the branch above.
        if (AppUtils.StoragePermission.hasStoragePermission(this.activity)) {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            this.activity.startActivityForResult(intent, 71);
        }
    }
}
