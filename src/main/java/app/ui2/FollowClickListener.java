/*
 * Handles a click on a following entry by sending an unfollow request for that row through Volley.
 * The response listener then updates the same holder and the adapter's list at the captured
 * position.
 */
package app.ui2;

import android.view.View;

public final class FollowClickListener implements View.OnClickListener {
    public final FollowingsAdapter adapter;
    public final FollowingsAdapter.FollowingViewHolder holder;
    public final int position;

    public FollowClickListener(FollowingsAdapter followingsAdapter, FollowingsAdapter.FollowingViewHolder followingViewHolder, int position) {
        this.adapter = followingsAdapter;
        this.holder = followingViewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        UnfollowUserRequest request = new UnfollowUserRequest(adapter, new UnfollowResponseListener(adapter, holder, position), new EmptyErrorListener2(), position);
        // A new request queue is built from the adapter's context on every click.
        com.android.volley.toolbox.Volley.newRequestQueue(adapter.context).add(request);
    }
}
