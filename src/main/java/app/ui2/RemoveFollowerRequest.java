/*
 * POSTs to the removefollower endpoint for one FollowersAdapter row, sending that row's userId and
 * an auth token header; the reply goes to RemoveFollowerResponseListener.
 */
package app.ui2;

import java.util.HashMap;
import java.util.Map;

import app.util.UserPrefs;
import com.android.volley.Request;

public final class RemoveFollowerRequest extends com.android.volley.toolbox.StringRequest {
    public final FollowersAdapter adapter;
    public final int position;

    public RemoveFollowerRequest(FollowersAdapter adapter, RemoveFollowerResponseListener responseListener,
            FollowerErrorListener errorListener, int position) {
        // The URL is the base_url resource plus "removefollower".
        super(Request.Method.POST, com.zenderix.freewatchtube.Utils.AppClass.appContext.getString(com.zenderix.freewatchtube.R.string.base_url) + "removefollower",
                responseListener, errorListener);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // Evaluated when Volley sends, so the list must still hold the row at position.
        params.put("user_id", adapter.users.get(position).userId);
        return params;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        // Signed-out users send getToken's value, signed-in users getUserToken's.
        headers.put("auth", !UserPrefs.isLoggedIn(adapter.context) ? UserPrefs.getToken(adapter.context)
                : UserPrefs.getUserToken(adapter.context));
        return headers;
    }
}
