package app.ui;

import com.google.android.material.tabs.TabLayout;
import com.zenderix.freewatchtube.Activities.UserFollowersActivity;

public final class TabSelectedListener implements TabLayout.d_2 {

    public TabSelectedListener(UserFollowersActivity activity) {
        this.activity = activity;
    }

    public final UserFollowersActivity activity;

    @Override
    public final void b(TabLayout.g_2 tab) {
        this.activity.viewPager.setCurrentItem(tab.d);
    }

    @Override
    public final void a() {

    }

    @Override
    public final void c(TabLayout.g_2 tab) {

    }
}
