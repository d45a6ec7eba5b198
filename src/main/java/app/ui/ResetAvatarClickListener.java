package app.ui;

import android.view.View;

import com.zenderix.freewatchtube.Activities.EditProfileActivity;
import com.zenderix.freewatchtube.R;

public final class ResetAvatarClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.b_2 dialog;
    public final EditProfileActivity activity;

    public ResetAvatarClickListener(EditProfileActivity editProfileActivity, com.google.android.material.bottomsheet.b_2 bottomSheet) {
        this.activity = editProfileActivity;
        this.dialog = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // Shows the default user icon.
        ((com.bumptech.glide.n_2) com.bumptech.glide.b_2.g(this.activity).k(R.drawable.ic_user).e()).z(this.activity.binding.profileImage);
    }
}
