/*
 * Profile screen with two swipeable tabs, followers then following, under a header showing the
 * user name passed in the launching intent. The ViewPager and TabLayout are linked both ways: page
 * swipes move the tab indicator, and tab selections go to a FollowersTabListener built with this
 * activity. A connectivity receiver is registered with a no-op listener and unregistered in
 * onDestroy.
 */
package com.zenderix.freewatchtube.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenderix.freewatchtube.BroadCasts.InternetConnectionBroadcast;
import com.zenderix.freewatchtube.R;

import app.ui.FollowersTabListener;

import androidx.appcompat.app.AppCompatActivity;

import app.ui2.ProfilePagerAdapter;

public class FollowersActivity extends AppCompatActivity {

    public FrameLayout backButton;
    public TextView profileText;
    public String userName;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public FirebaseAnalytics analytics;
    public InternetConnectionBroadcast connectionBroadcast;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_followers);
        // The launching intent must carry extras; a missing bundle, or a missing name reaching the
        // check below, throws.
        userName = getIntent().getExtras().getString("name");


        //FireBase
        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("Page","UserFollowersAndFollowingList");
        analytics.logEvent("PageView", bundle);

        RecyclerView followersList = findViewById(R.id.rv_followers);
        backButton = findViewById(R.id.btnBack);
        LinearLayout mainLayout = findViewById(R.id.ll_main);
        tabLayout = findViewById(R.id.tabLayout);
        profileText = findViewById(R.id.txtProfile);
        viewPager = findViewById(R.id.viewPager);

        // The literal text null, in any letter case, is shown as an empty header.
        if (userName.equalsIgnoreCase("null") || userName.equalsIgnoreCase(null)) {
            profileText.setText("");
        } else {
            profileText.setText("" + userName);
        }

        TabLayout.Tab followersTab = tabLayout.newTab();
        followersTab.setText(R.string.followers);
        tabLayout.addTab(followersTab);
        TabLayout.Tab followingTab = tabLayout.newTab();
        followingTab.setText(R.string.following);
        tabLayout.addTab(followingTab);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The adapter is told the tab count, two here, so it serves one page per tab.
        final ProfilePagerAdapter adapter = new ProfilePagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Keeps the selected tab in step when the user swipes between pages.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new FollowersTabListener(this));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        // Registered with a listener that does nothing, so connectivity changes have no visible
        // effect on this screen.
        connectionBroadcast = new InternetConnectionBroadcast(this, new EmptyConnectionListener());
        InternetConnectionBroadcast.registerReceiver(this, connectionBroadcast);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            InternetConnectionBroadcast.unregisterReceiver(this,connectionBroadcast);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }
}
