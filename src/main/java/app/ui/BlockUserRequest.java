package app.ui;

import com.zenderix.freewatchtube.Activities.UserProfileActivity;

import app.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;

public final class BlockUserRequest extends c3.b_2 {
    public final UserProfileActivity activity;

    public BlockUserRequest(UserProfileActivity userProfileActivity, BlockUserResponseListener responseListener, BlockUserErrorListener errorListener) {
        super(1, "http://203.0.113.10:8010/blockuser", responseListener, errorListener);
        this.activity = userProfileActivity;
    }

    @Override
    public final Map<String, String> k() {
        HashMap headers = new HashMap();
        headers.put("auth", UserPrefs.getUserToken(this.activity));
        return headers;
    }

    @Override
    public final Map<String, String> m() {
        HashMap params = new HashMap();
        params.put("dest_id", this.activity.userId);
        return params;
    }
}
