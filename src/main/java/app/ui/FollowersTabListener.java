/*
 * Binds FollowersActivity's viewPager at construction, so viewPager must be assigned before this
 * listener is created.
 */
package app.ui;

import com.google.android.material.tabs.TabLayout;
import com.zenderix.freewatchtube.Activities.FollowersActivity;

/** FollowersActivity's tab listener: a selected tab shows its page. */
public final class FollowersTabListener extends TabLayout.ViewPagerOnTabSelectedListener {

    public FollowersTabListener(FollowersActivity activity) {
        super(activity.viewPager);
    }
}
