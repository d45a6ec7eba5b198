/*
 * Builds the POST to the showfilter endpoint on base_url for WelcomeActivity. It sends only an
 * auth header and no body parameters; the reply goes to LanguageResponseListener and failures to
 * WelcomeErrorListener.
 */
package app.ui;

import app.util.UserPrefs;

import com.android.volley.toolbox.StringRequest;

import com.zenderix.freewatchtube.Activities.WelcomeActivity;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import java.util.HashMap;
import java.util.Map;

/** Asks the server for the filter lists (POST showfilter); the welcome screen reads its languages. */
public final class LanguageRequest extends StringRequest {

    public final WelcomeActivity activity;

    public LanguageRequest(WelcomeActivity activity, LanguageResponseListener responseListener, WelcomeErrorListener errorListener) {
        super(Method.POST, AppClass.appContext.getString(R.string.base_url) + "showfilter", responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> headerMap = new HashMap<>();
        // Sends the user token when signed in and the general token otherwise, both read through
        // the welcome activity.
        headerMap.put("auth", !UserPrefs.isLoggedIn(activity) ? UserPrefs.getToken(activity) : UserPrefs.getUserToken(activity));
        return headerMap;
    }
}
