/*
 * Click listener that closes the EditProfileActivity it holds by calling finish, whichever view
 * was clicked.
 */
package app.ui;

import android.view.View;

import com.zenderix.freewatchtube.Activities.EditProfileActivity;

public final class EditProfileFinishListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public EditProfileFinishListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
