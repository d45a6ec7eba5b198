/*
 * Keeps the followers screen's viewPager in step with its tab bar by moving to the selected tab's
 * position. Reselecting or leaving a tab does nothing.
 */
package app.ui;

import com.google.android.material.tabs.TabLayout;
import com.zenderix.freewatchtube.Activities.UserFollowersActivity;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    public TabSelectedListener(UserFollowersActivity activity) {
        this.activity = activity;
    }

    public final UserFollowersActivity activity;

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
