/*
 * POSTs a like for one HomeAdapter row, sending the row's postId as "dest" and an auth token
 * header.
 */
package app.ui2;
import com.android.volley.toolbox.StringRequest;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import app.util.UserPrefs;
import com.android.volley.Request;

/**
 * Like-post request that logs its parameters.
 */
public final class LikeLoggingRequest extends StringRequest {

    public final HomeAdapter adapter;
    public final int position;

    public LikeLoggingRequest(HomeAdapter adapter, LikeResponseListener responseListener,
            SilentErrorListener errorListener, int position) {
        // The URL is the base_url string resource with "likepost" appended.
        super(Request.Method.POST, AppClass.appContext.getString(R.string.base_url) + "likepost",
                responseListener, errorListener);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Volley calls this when the request is sent, so the row is read at that moment by the
        // stored position, not when the request was built.
        params.put("dest", adapter.items.get(position).postId);
        Log.e("Like Response", "getParams: " + params);
        return params;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        // A signed-out user sends the value from getToken, a signed-in one the value from
        // getUserToken.
        headers.put("auth", !UserPrefs.isLoggedIn(adapter.context) ? UserPrefs.getToken(adapter.context)
                : UserPrefs.getUserToken(adapter.context));
        return headers;
    }
}
