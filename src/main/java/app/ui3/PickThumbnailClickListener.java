/*
 * Handles taps on the thumbnail picker: it blocks repeat taps for a short while, keeps the form
 * from being reset, and then either opens the image picker or asks for the storage permission. The
 * picker's result comes back to the fragment with request code 71 and the permission answer with
 * code 72, so the fragment's handlers must use those same codes.
 */
package app.ui3;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.config.AppConfig;
import app.util.AppUtils;

/** Picks the post's thumbnail from the gallery, asking for the storage permission first. */
public final class PickThumbnailClickListener implements View.OnClickListener {

    public final CreatePostFragment fragment;

    public PickThumbnailClickListener(CreatePostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Guards against a double tap launching the picker or the permission prompt twice.
        AppUtils.disableTemporarily(view);
        // the picker and the permission dialog pause the page: keep the form filled meanwhile
        AppConfig.mode = 1;
        if (AppUtils.StoragePermission.hasStoragePermission((AppCompatActivity) fragment.getActivity())) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            fragment.startActivityForResult(intent, 71);
        } else {
            // On API 33 (TIRAMISU) and later READ_MEDIA_IMAGES is requested, on earlier versions
            // READ_EXTERNAL_STORAGE. The picker is not opened here, only after the permission
            // answer.
            fragment.requestPermissions(new String[]{Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE}, 72);
        }
    }
}
