/*
 * Opens UserProfileActivity for the author of the tapped home-feed post, passing that post's
 * userId under the user_id extra.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.zenderix.freewatchtube.Activities.UserProfileActivity;

import app.util.AppUtils;

public final class OpenUserProfileListener implements View.OnClickListener {

    public final HomeAdapter adapter;
    public final int position;

    public OpenUserProfileListener(HomeAdapter homeAdapter, int position) {
        this.adapter = homeAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.disableTemporarily(view);
        Intent intent = new Intent(this.adapter.context, UserProfileActivity.class);
        // The id comes from whichever post is at the stored position when the tap arrives.
        intent.putExtra("user_id", this.adapter.items.get(this.position).userId);
        this.adapter.context.startActivity(intent);
    }
}
