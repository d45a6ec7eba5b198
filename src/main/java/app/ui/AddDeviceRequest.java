package app.ui;

import android.provider.Settings;

import app.util.UserPrefs;
import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

import java.util.HashMap;
import java.util.Map;

public final class AddDeviceRequest extends c3.b_2
{
    public final MovieDetailsActivity activity;

    public AddDeviceRequest(final MovieDetailsActivity activity, final AddDeviceResponseListener addDeviceResponseListener, final NoOpErrorListener noOpErrorListener) {
        super(1, "http://203.0.113.10:8010/addDeviceid", addDeviceResponseListener, noOpErrorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> k() {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        String s;
        if (UserPrefs.isLoggedIn(MovieDetailsActivity.instance)) {
            s = UserPrefs.getUserToken(this.activity.getApplicationContext());
        }
        else {
            s = UserPrefs.getToken(this.activity.getApplicationContext());
        }
        hashMap.put("auth", s);
        return hashMap;
    }

    @Override
    public final Map<String, String> m() {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("deviceid", Settings.Secure.getString(this.activity.getContentResolver(), "android_id"));
        hashMap.put("post_id", this.activity.movie.postId);
        return hashMap;
    }
}
