/*
 * On each click, builds a remove-follower POST for one row of FollowersAdapter and queues it.
 */
package app.ui2;

import android.view.View;

import com.android.volley.toolbox.Volley;

final public class RemoveFollowerClickListener implements View.OnClickListener {
    public final FollowersAdapter owner;
    public final int position;
    public RemoveFollowerClickListener(FollowersAdapter owner, int position) {
        this.owner = owner;
        this.position=position;
    }

    public final void onClick(View view) {
        // The same position goes to the request and its success listener, so the response maps
        // back to this row.
        RemoveFollowerRequest removeFollowerRequest = new RemoveFollowerRequest(owner, new RemoveFollowerResponseListener(owner, position), new FollowerErrorListener(), position);
        // A fresh request queue is created from the adapter's context on every click rather than
        // shared.
        Volley.newRequestQueue(owner.context).add(removeFollowerRequest);
    }
}
