package app.ui;

import android.view.View;

import com.zenderix.freewatchtube.Activities.EditProfileActivity;
import com.zenderix.freewatchtube.R;

/**
 * Click handler for a bottom-sheet option in the profile editor. It closes the sheet and puts the
 * default user drawable into the profile image view.
 */
public final class ResetAvatarClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;
    public final EditProfileActivity activity;

    public ResetAvatarClickListener(EditProfileActivity editProfileActivity, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet) {
        this.activity = editProfileActivity;
        this.dialog = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // The sheet is dismissed before the image load starts, so it closes even if the load
        // fails.
        this.dialog.dismiss();
        // Shows the default user icon.
        com.bumptech.glide.Glide.with(this.activity).load(R.drawable.ic_user).centerCrop().into(this.activity.binding.profileImage);
    }
}
