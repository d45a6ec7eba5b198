/*
 * Closes the image sheet and shows the bundled ic_user drawable, cropped to fill, in the profile
 * image view.
 */
package app.ui;

import android.view.View;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zenderix.freewatchtube.Activities.ProfileConfirmationActivity;
import com.zenderix.freewatchtube.R;

public final class ProfileConfirmationRemoveAvatarListener implements View.OnClickListener {

    public final ProfileConfirmationActivity activity;
    public final BottomSheetDialog bottomSheetDialog;

    public ProfileConfirmationRemoveAvatarListener(ProfileConfirmationActivity profileConfirmationActivity, BottomSheetDialog bottomSheetDialog) {
        this.activity = profileConfirmationActivity;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        this.bottomSheetDialog.dismiss();
        // Only the displayed image changes. profileImageFile is left as it is, so
        // ProfileConfirmationSaveListener still uses that field to decide whether to save the
        // view's drawing.
        Glide.with(this.activity).load(R.drawable.ic_user).centerCrop().into(this.activity.binding.profileImageView);
    }
}
