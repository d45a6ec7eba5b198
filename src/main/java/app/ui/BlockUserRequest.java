/*
 * Sends a Volley form POST to the server's "blockuser" endpoint to block the user shown in a
 * profile screen, with the caller's token in an auth header. Volley calls getHeaders and getParams
 * when it sends the request, so the token and target id are read at send time, not at
 * construction.
 */
package app.ui;

import com.zenderix.freewatchtube.Activities.UserProfileActivity;

import app.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;

public final class BlockUserRequest extends com.android.volley.toolbox.StringRequest {
    public final UserProfileActivity activity;

    public BlockUserRequest(UserProfileActivity userProfileActivity, BlockUserResponseListener responseListener, BlockUserErrorListener errorListener) {
        // The URL is the base_url string resource with "blockuser" appended, so base_url must end
        // with its own path separator.
        super(Method.POST, com.zenderix.freewatchtube.Utils.AppClass.appContext.getString(com.zenderix.freewatchtube.R.string.base_url) + "blockuser", responseListener, errorListener);
        this.activity = userProfileActivity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap headers = new HashMap();
        headers.put("auth", UserPrefs.getUserToken(this.activity));
        return headers;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap params = new HashMap();
        // The target is the profile activity's userId field, sent as the form field dest_id.
        params.put("dest_id", this.activity.userId);
        return params;
    }
}
