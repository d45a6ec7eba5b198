/*
 * Volley success listener for an unfollow request. When the reply's status is 1, it resets the
 * row's label to "Follow", shows a success toast and removes that entry from the adapter's
 * followings list.
 */
package app.ui2;

import android.util.Log;
import android.widget.Toast;

import com.zenderix.freewatchtube.R;

import org.json.JSONObject;

public final class UnfollowResponseListener implements com.android.volley.Response.Listener<String> {
    public final FollowingsAdapter adapter;
    public final FollowingsAdapter.FollowingViewHolder holder;
    public final int position;

    public UnfollowResponseListener(FollowingsAdapter followingsAdapter, FollowingsAdapter.FollowingViewHolder followingViewHolder, int position) {
        this.adapter = followingsAdapter;
        this.holder = followingViewHolder;
        this.position = position;
    }
    @Override
    public final void onResponse(String response) {
        try {
            JSONObject jSONObject = new JSONObject(response);
            // Any other status leaves the row and the list untouched. Parse failures are only
            // logged.
            if (jSONObject.getInt("status") == 1) {
                holder.followText.setText("Follow");
                Toast.makeText(adapter.context, R.string.user_unfollow_success, Toast.LENGTH_SHORT).show();
                // The removal uses the position captured when the listener was built.
                // notifyDataSetChanged then redraws the whole list.
                this.adapter.followings.remove(this.position);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Log.e("ContentValues", "onMovieDataResponse: ", e);
        }
    }
}
