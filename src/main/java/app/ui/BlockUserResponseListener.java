/*
 * Parses the reply as a JSON object. Only a status of 1 dismisses the dialog, while the message is
 * shown for every status.
 */
package app.ui;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.zenderix.freewatchtube.Activities.UserProfileActivity;

import org.json.JSONObject;

/**
 * Answer to {@link BlockUserRequest}: closes the block dialog and shows the server's message.
 */
public final class BlockUserResponseListener implements Response.Listener<String> {
    public final UserProfileActivity activity;
    public final Dialog dialog;

    public BlockUserResponseListener(UserProfileActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getInt throws if status is missing or not a number. In that case no toast appears
            // and the error is only logged, while optString gives an empty string for a missing
            // message.
            if (jsonObject.getInt("status") == 1) {
                this.dialog.dismiss();
            }
            Toast.makeText(this.activity, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("ContentValues", "onBlockResponse: ", e);
        }
    }
}
