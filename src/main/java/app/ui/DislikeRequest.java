/*
 * Builds the POST that sends the details screen's post id together with the signed-in user's
 * token. The server's answer goes to DislikeResponseListener and a transport failure goes to
 * DislikeErrorListener.
 */
package app.ui;

import com.android.volley.toolbox.StringRequest;
import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import java.util.HashMap;
import java.util.Map;

import app.util.UserPrefs;

/** POST dislikepost: takes back the like of the details screen's post for the signed-in user. */
public final class DislikeRequest extends StringRequest {

    public final MovieDetailsActivity activity;

    public DislikeRequest(MovieDetailsActivity activity, DislikeResponseListener responseListener, DislikeErrorListener errorListener) {
        super(Method.POST, AppClass.appContext.getString(R.string.base_url) + "dislikepost", responseListener, errorListener);
        this.activity = activity;
    }

    /**
     * Volley reads the headers and params when it performs the request, so the token and post id
     * are the ones current at send time, not at construction.
     */
    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("auth", UserPrefs.getUserToken(activity.getApplicationContext()));
        return headers;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("dest", activity.movie.postId);
        return params;
    }
}
