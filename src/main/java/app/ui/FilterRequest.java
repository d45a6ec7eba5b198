/*
 * Sends the showfilter POST with no body params; only the auth header is added.
 */
package app.ui;

import app.util.UserPrefs;

import com.android.volley.toolbox.StringRequest;
import com.zenderix.freewatchtube.Activities.FilterActivity;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import java.util.HashMap;
import java.util.Map;

/** POST showfilter: the languages, categories and genres the filter screen offers. */
public final class FilterRequest extends StringRequest {

    public final FilterActivity activity;

    public FilterRequest(FilterActivity activity, FilterResponseListener listener, FilterErrorListener errorListener) {
        super(Method.POST, AppClass.appContext.getString(R.string.base_url) + "showfilter", listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        // A signed-in user sends the user token; otherwise the value of UserPrefs.getToken goes
        // out, so the filter lists can load before sign-in.
        headers.put("auth", UserPrefs.isLoggedIn(activity) ? UserPrefs.getUserToken(activity) : UserPrefs.getToken(activity));
        return headers;
    }
}
