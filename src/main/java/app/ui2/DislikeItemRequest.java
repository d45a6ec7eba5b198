/*
 * Builds a Volley POST to the base URL plus "dislikepost" that sends the post id of one adapter
 * item and authenticates with an "auth" header. Headers and form fields are computed only when
 * Volley asks for them, so they read the adapter's context and item list as they are at send time.
 */
package app.ui2;
import com.android.volley.toolbox.StringRequest;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import java.util.HashMap;
import java.util.Map;

import app.util.UserPrefs;
import com.android.volley.Request;

public final class DislikeItemRequest
        extends StringRequest {
    public final HomeAdapter adapter;
    public final int position;

    public DislikeItemRequest(HomeAdapter adapter, IgnoringStatusListener listener, HomeDislikeErrorListener errorListener, int position) {
        super(Request.Method.POST, AppClass.appContext.getString(R.string.base_url) + "dislikepost", listener, errorListener);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> params;
        params = new HashMap<String, String>();
        // Logged-in users send their user token; everyone else sends the general token under the
        // same "auth" key.
        if (UserPrefs.isLoggedIn(this.adapter.context)) {
            params.put("auth", UserPrefs.getUserToken(this.adapter.context));
            return params;
        }
        params.put("auth", UserPrefs.getToken(this.adapter.context));
        return params;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        // The item is looked up at send time, so the list must still have an entry at this
        // position when the request goes out.
        params.put("dest", this.adapter.items.get(this.position).postId);
        return params;
    }
}
