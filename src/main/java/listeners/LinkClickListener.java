/*
 * Both links open the same OtherPagesActivity, and the "type" extra chooses which page it shows.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.zenderix.freewatchtube.Activities.OtherPagesActivity;
import com.zenderix.freewatchtube.Activities.SubscriptionActivity;

/** The subscription screen's policy links: 0 opens the privacy policy page, 1 the terms page. */
public final class LinkClickListener implements View.OnClickListener {

    public final SubscriptionActivity activity;
    public final int which;

    public LinkClickListener(SubscriptionActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, OtherPagesActivity.class);
        // Any index other than 0 gives the terms page. These strings must match the values
        // OtherPagesActivity checks.
        intent.putExtra("type", which == 0 ? "privacy_policy" : "terms_condition");
        activity.startActivity(intent);
    }
}
