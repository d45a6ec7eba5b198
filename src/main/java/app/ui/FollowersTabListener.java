package app.ui;

import com.google.android.material.tabs.TabLayout;
import com.zenderix.freewatchtube.Activities.FollowersActivity;

/** FollowersActivity's tab listener: a selected tab shows its page. */
public final class FollowersTabListener implements TabLayout.OnTabSelectedListener {

    public FollowersTabListener(FollowersActivity activity) {
        this.activity = activity;
    }

    public final FollowersActivity activity;

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        this.activity.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {

    }
}
