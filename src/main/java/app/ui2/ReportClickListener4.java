package app.ui2;

import android.view.View;

import d3.g_2;

final public class ReportClickListener4 implements View.OnClickListener {
    public final FollowersAdapter owner;
    public final int position;
    public ReportClickListener4(FollowersAdapter owner, int position) {
        this.owner = owner;
        this.position=position;
    }

    public final void onClick(View view) {
        // The same position goes to the request and its success listener, so the response maps
        // back to this row.
        RemoveFollowerRequest removeFollowerRequest = new RemoveFollowerRequest(owner, new RemoveFollowerResponseListener(owner, position), new FollowerErrorListener(), position);
        g_2.c(owner.context).a(removeFollowerRequest);
    }
}
