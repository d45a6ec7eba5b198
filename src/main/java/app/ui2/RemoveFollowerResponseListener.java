/*
 * Applies a successful remove-follower reply to the followers list.
 */
package app.ui2;

import android.widget.Toast;

import com.zenderix.freewatchtube.R;

import org.json.JSONObject;

public final class RemoveFollowerResponseListener implements com.android.volley.Response.Listener {
    public final FollowersAdapter adapter;
    public final int position;

    public RemoveFollowerResponseListener(FollowersAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onResponse(Object o) {
        String response = (String) o;
        try {
            // Only status 1 changes anything: it shows a toast, drops the row at the stored
            // position and redraws the whole list; any other status, or unparseable JSON, leaves
            // the list as it is.
            if (new JSONObject(response).getInt("status") == 1) {
                Toast.makeText(adapter.context, R.string.user_remove_success, Toast.LENGTH_SHORT).show();
                adapter.users.remove(position);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception ignored) {
        }
    }
}
