/*
 * Opens a bottom sheet offering to remove or pick the profile image. Each option gets its own
 * listener holding both the activity and the sheet, so it can act and then close the sheet.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.zenderix.freewatchtube.Activities.EditProfileActivity;
import com.zenderix.freewatchtube.R;

import app.util.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class EditProfileImageOptionsListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public EditProfileImageOptionsListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        AppUtils.disableTemporarily(v);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.setContentView(R.layout.bottom_sheet_edit_image);
        // The sheet's layout must contain tv_remove and tv_select; a missing id returns null here
        // and the setOnClickListener calls below then throw.
        TextView removeButton = bottomSheetDialog.findViewById(R.id.tv_remove);
        TextView selectButton = bottomSheetDialog.findViewById(R.id.tv_select);
        removeButton.setOnClickListener(new ResetAvatarClickListener(activity, bottomSheetDialog));
        selectButton.setOnClickListener(new EditProfilePickImageListener(activity, bottomSheetDialog));
        bottomSheetDialog.show();
    }
}
