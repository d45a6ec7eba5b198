package app.ui;

import app.util.UserPrefs;

import c3.b_2;

import com.zenderix.freewatchtube.Activities.UserProfileActivity;

import java.util.HashMap;
import java.util.Map;

public final class ShowInUserRequest extends b_2 {

    public final String isMovie;
    public final UserProfileActivity profileActivity;

    public ShowInUserRequest(UserProfileActivity activity, UserProfileResponseListener userProfileResponseListener, UserProfileErrorListener userProfileErrorListener) {
        super(1, "http://203.0.113.10:8010/showinduser/1", userProfileResponseListener, userProfileErrorListener);
        this.profileActivity = activity;
        this.isMovie = "1";
    }

    @Override
    public final Map<String, String> k() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("auth", !UserPrefs.isLoggedIn(this.profileActivity) ? UserPrefs.getToken(this.profileActivity) : UserPrefs.getUserToken(this.profileActivity));
        return hashMap;
    }

    @Override
    public final Map<String, String> m() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", this.profileActivity.userId);
        hashMap.put("isMovie", this.isMovie);
        return hashMap;
    }
}
