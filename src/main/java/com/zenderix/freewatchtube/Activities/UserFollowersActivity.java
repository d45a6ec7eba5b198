/*
 * Shows a two-tab followers and following screen for one user. onCreate logs a page view, reads
 * the user's name from the launching intent's extras and shows it as the title text. It attaches a
 * ProfilePagerAdapter to a ViewPager, and listeners keep page swipes and tab selections in step.
 * The extra "value" picks the starting page, the back button defers to onBackPressed, and a
 * connectivity receiver lives from onCreate to onDestroy.
 */
package com.zenderix.freewatchtube.Activities;

import android.content.Intent;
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

import app.ui.TabSelectedListener;

import androidx.appcompat.app.AppCompatActivity;

import app.ui2.ProfilePagerAdapter;

public class UserFollowersActivity extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TextView profileText;
    public FirebaseAnalytics firebaseAnalytics;
    public String userName;
    public InternetConnectionBroadcast connectionReceiver;
    public FrameLayout backButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_followers);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("Page", "FollowersAndFollowingList");
        firebaseAnalytics.logEvent("PageView", bundle);
        Intent intent = getIntent();
        // getExtras() is dereferenced without a check, so the launching intent must carry extras
        // or this throws NullPointerException.
        intent.getExtras().getString("user_id");
        userName = intent.getExtras().getString("name");
        intent.getExtras().getString("follower");
        intent.getExtras().getString("following");

        RecyclerView followersList = findViewById(R.id.rv_followers);
        backButton = findViewById(R.id.btnBack);
        LinearLayout mainLayout = findViewById(R.id.ll_main);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        profileText = findViewById(R.id.txtProfile);
        // A null name or the literal text "null" in any letter case shows as an empty title; for
        // example "NULL" gives "".
        profileText.setText(userName == null || userName.equalsIgnoreCase("null") ? "":userName);
        TabLayout.Tab followersTab = tabLayout.newTab();
        followersTab.setText(R.string.followers);
        tabLayout.addTab(followersTab);
        TabLayout.Tab followingTab = tabLayout.newTab();
        followingTab.setText(R.string.following);
        tabLayout.addTab(followingTab);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Built after both tabs are added, so getTabCount() hands the adapter 2.
        final ProfilePagerAdapter adapter = new ProfilePagerAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Moves the tab indicator when the user swipes between pages.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Only 1 opens followers (page 0); any other value, including the -1 default when the
        // extra is absent, opens following (page 1).
        int value = intent.getIntExtra("value", -1);
        if (value == 1) {
            viewPager.setCurrentItem(0);
        } else viewPager.setCurrentItem(1);
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        connectionReceiver = new InternetConnectionBroadcast(UserFollowersActivity.this, new UserFollowersConnectionListener());
        InternetConnectionBroadcast.registerReceiver(this, connectionReceiver);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        try {
            // A NullPointerException while unregistering is printed, not rethrown.
            InternetConnectionBroadcast.unregisterReceiver(this, connectionReceiver);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }
}
