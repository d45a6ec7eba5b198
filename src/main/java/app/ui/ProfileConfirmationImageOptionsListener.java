/*
 * Opens the bottom sheet with the remove and select options for the profile picture on
 * ProfileConfirmationActivity.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zenderix.freewatchtube.Activities.ProfileConfirmationActivity;
import com.zenderix.freewatchtube.R;

import app.util.AppUtils;

public final class ProfileConfirmationImageOptionsListener implements View.OnClickListener {

    public final ProfileConfirmationActivity activity;

    public ProfileConfirmationImageOptionsListener(ProfileConfirmationActivity profileConfirmationActivity) {
        this.activity = profileConfirmationActivity;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.disableTemporarily(view);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.activity);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_edit_image);
        // The sheet layout must contain tv_remove and tv_select; otherwise findViewById returns
        // null and the listener calls below throw.
        TextView removeButton = bottomSheetDialog.findViewById(R.id.tv_remove);
        TextView selectButton = bottomSheetDialog.findViewById(R.id.tv_select);
        // Both option listeners get this same sheet so that either one can dismiss it before doing
        // its work.
        removeButton.setOnClickListener(new ProfileConfirmationRemoveAvatarListener(this.activity, bottomSheetDialog));
        selectButton.setOnClickListener(new ProfileConfirmationPickImageListener(this.activity, bottomSheetDialog));
        bottomSheetDialog.show();
    }

}
