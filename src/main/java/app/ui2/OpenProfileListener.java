/*
 * On click, opens the user profile screen for the row at a fixed position, passing that row's
 * label as the "user_id" extra and starting it from the adapter's context.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.zenderix.freewatchtube.Activities.UserProfileActivity;

public final class OpenProfileListener
        implements View.OnClickListener {
    public final FollowingsAdapter owner;
    public final int position;

    public OpenProfileListener(FollowingsAdapter followingsAdapter, int position) {
        this.owner = followingsAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.owner.context, UserProfileActivity.class);
        intent.putExtra("user_id", this.owner.followings.get(this.position).label);
        this.owner.context.startActivity(intent);
    }
}
