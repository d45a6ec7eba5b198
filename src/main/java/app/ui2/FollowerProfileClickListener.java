/*
 * Opens UserProfileActivity for one row of a FollowersAdapter, passing that row's userId as the
 * "user_id" extra.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.zenderix.freewatchtube.Activities.UserProfileActivity;

public final class FollowerProfileClickListener implements View.OnClickListener {
    public final FollowersAdapter adapter;
    public final int position;

    public FollowerProfileClickListener(FollowersAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, UserProfileActivity.class);
        // The row is read at tap time through the stored position, so the list must still hold
        // that index.
        intent.putExtra("user_id", adapter.users.get(position).userId);
        adapter.context.startActivity(intent);
    }
}
