package app.ui;

import app.util.UserPrefs;
import com.zenderix.freewatchtube.Activities.UserProfileActivity;

import java.util.HashMap;
import java.util.Map;

public final class FollowUserRequest extends c3.b_2
{
    public final UserProfileActivity activity;

    public FollowUserRequest(final UserProfileActivity activity, final ReportRequestPayload reportRequestPayload, final ReportResponseHandler reportResponseHandler) {
        super(1, "http://203.0.113.10:8010/followuser", reportRequestPayload, reportResponseHandler);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> k() {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        String s;
        if (UserPrefs.isLoggedIn(this.activity)) {
            s = UserPrefs.getUserToken(this.activity);
        }
        else {
            s = UserPrefs.getToken(this.activity);
        }
        hashMap.put("auth", s);
        return hashMap;
    }

    @Override
    public final Map<String, String> m() {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("dest", this.activity.userId);
        return hashMap;
    }
}
