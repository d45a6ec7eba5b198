/*
 * Sends a Volley POST to the server's addDeviceid endpoint, pairing this device's Android ID with
 * the post shown in a MovieDetailsActivity. Volley calls getHeaders and getParams when it sends
 * the request, not when the object is built. Both read live state from the activity, so the
 * activity and its movie must still be set at send time.
 */
package app.ui;

import com.android.volley.toolbox.StringRequest;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;
import android.provider.Settings;

import ui.NoOpResponseListener;

import app.util.UserPrefs;
import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

import java.util.HashMap;
import java.util.Map;

public final class AddDeviceRequest extends StringRequest
{
    public final MovieDetailsActivity activity;

    public AddDeviceRequest(final MovieDetailsActivity activity, final NoOpResponseListener addDeviceResponseListener, final NoOpErrorListener noOpErrorListener) {
        // The endpoint name is appended directly to the base_url string resource, with no
        // separator added here.
        super(Method.POST, AppClass.appContext.getString(R.string.base_url) + "addDeviceid", addDeviceResponseListener, noOpErrorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        String token;
        // A logged-in user sends their user token, and anyone else sends the stored general token,
        // both under the same auth header.
        if (UserPrefs.isLoggedIn(MovieDetailsActivity.instance)) {
            token = UserPrefs.getUserToken(this.activity.getApplicationContext());
        }
        else {
            token = UserPrefs.getToken(this.activity.getApplicationContext());
        }
        hashMap.put("auth", token);
        return hashMap;
    }

    @Override
    public final Map<String, String> getParams() {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        // The device id is the platform's ANDROID_ID secure setting, read through the activity's
        // content resolver.
        hashMap.put("deviceid", Settings.Secure.getString(this.activity.getContentResolver(), Settings.Secure.ANDROID_ID));
        // post_id comes from the movie currently held by the activity.
        hashMap.put("post_id", this.activity.movie.postId);
        return hashMap;
    }
}
