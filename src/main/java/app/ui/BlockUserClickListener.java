/*
 * On a tap, first calls AppUtils.disableTemporarily on the tapped view, then builds a
 * BlockUserRequest for the profile activity. It adds the request to a new Volley queue made from
 * that activity. The reply goes to BlockUserResponseListener, which also gets the dialog, and a
 * failure goes to BlockUserErrorListener.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.util.AppUtils;

import com.zenderix.freewatchtube.Activities.UserProfileActivity;

import com.android.volley.toolbox.Volley;

public final class BlockUserClickListener implements View.OnClickListener {

    public final UserProfileActivity activity;
    public final Dialog dialog;

    public BlockUserClickListener(UserProfileActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.disableTemporarily(view);
        UserProfileActivity userProfileActivity = this.activity;
        BlockUserRequest blockUserRequest = new BlockUserRequest(userProfileActivity, new BlockUserResponseListener(this.activity, this.dialog), new BlockUserErrorListener());
        Volley.newRequestQueue(userProfileActivity).add(blockUserRequest);
    }
}
