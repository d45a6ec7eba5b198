/*
 * Builds and runs the screen that shows one user's profile, chosen by the "user_id" intent extra,
 * with a Movies tab and a Series tab in a pager below the header. onCreate looks up every required
 * view, wraps them in a binding kept in a static field and in a per-screen field, shows a blocking
 * progress dialog, sends the profile request and wires the follow, unfollow, block, report and
 * follower-list actions. Follow, block and report first check the login state and show a sign-in
 * dialog when logged out. onResume points the static binding and static instance back at this
 * screen, and onDestroy unregisters the connectivity receiver registered in onCreate.
 */
package com.zenderix.freewatchtube.Activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.cardview.widget.CardView;
import com.android.volley.toolbox.Volley;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenderix.freewatchtube.BroadCasts.InternetConnectionBroadcast;
import com.zenderix.freewatchtube.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.DialogDismissListener;
import app.ui.FirstReasonClickListener;
import app.ui.SecondReasonClickListener;
import app.ui.ThirdReasonClickListener;
import app.ui.FourthReasonClickListener;
import app.ui.FifthReasonClickListener;
import app.ui.SixthReasonClickListener;
import app.ui.OtherReasonClickListener;
import app.ui.DialogDismissListener2;
import app.ui.OpenSignInListener;
import app.ui.UnfollowResponseListener;
import app.ui.UnfollowErrorListener;
import app.ui.UnfollowUserRequest;
import app.ui.FollowResponseListener;
import app.ui.FollowErrorListener;
import app.ui.FollowUserRequest;
import app.ui.UserProfileResponseListener;
import app.ui.UserProfileErrorListener;
import app.ui.UserProfileRequest;
import app.ui.DismissDialogClickListener2;
import app.ui.BlockUserClickListener;

import androidx.appcompat.app.AppCompatActivity;

import app.ui2.TabsPagerAdapter;

import app.ui3.UserProfileMoviesFragment;
import app.ui3.UserProfileSeriesFragment;

import app.util.AppUtils;
import app.util.UserPrefs;

import app.ui4.UserProfileBinding;

/**
 * Holds the profile's state in public fields, with the static binding and instance reachable from
 * outside the class.
 */
public class UserProfileActivity extends AppCompatActivity {

    /**
     * Starts empty and is replaced in onCreate by the intent's "user_id" extra, which the pager
     * adapter and the follower-list intents then use.
     */
    public String userId = "";
    /**
     * Shared by every profile screen; onCreate and onResume reassign it, so it refers to whichever
     * screen was created or resumed last.
     */
    public static UserProfileBinding binding;
    /** This screen's own views, which the static binding points at again whenever this screen shows. */
    public UserProfileBinding ownBinding;
    /**
     * Profile details are all strings, isFollowing included; nothing in this class assigns them,
     * so they stay null until other code does.
     */
    public String postCount, userName, isFollowing, userRole, profileImageUrl, followerCount;
    public String followingCount;
    public TabsPagerAdapter pagerAdapter;
    /**
     * Kept in a field rather than a local so the dialog stays reachable after onCreate returns.
     */
    public ProgressDialog progressDialog;



    public FirebaseAnalytics analytics;

    /**
     * Set in onCreate and on resume to the profile last shown; onDestroy leaves it pointing there.
     */
    public static UserProfileActivity instance;

    public InternetConnectionBroadcast connectionReceiver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and no attach; the root is a RelativeLayout and becomes the
        // content view once the binding is built.
        View view = getLayoutInflater().inflate(R.layout.activity_user_profile, null, false);
        RelativeLayout rootLayout = (RelativeLayout) view;
        FrameLayout btnBack = findRequiredView(view, R.id.btnBack);
        // Views looked up without keeping the result are only checked for presence, so a layout
        // missing one fails here rather than later.
        findRequiredView(view, R.id.btnMessage);
        CollapsingToolbarLayout collabsView = findRequiredView(view, R.id.collabsView);
        CardView cvFollow = findRequiredView(view, R.id.cvFollow);
        CardView cvunFollow = findRequiredView(view, R.id.cvunFollow);
        FrameLayout f1 = findRequiredView(view, R.id.f1);
        CircleImageView imgUserPicture = findRequiredView(view, R.id.imgUserPicture);
        FrameLayout ivMore = findRequiredView(view, R.id.iv_more);
        LinearLayout llUserFollow = findRequiredView(view, R.id.ll_user_follow);
        LinearLayout llUserFollower = findRequiredView(view, R.id.llUserFollower);
        LinearLayout llUserFollowing = findRequiredView(view, R.id.llUserFollowing);
        TabLayout tabLayout = findRequiredView(view, R.id.tabLayout);
        findRequiredView(view, R.id.txtFollow);
        TextView txtFollowers = findRequiredView(view, R.id.txtFollowers);
        TextView txtFollowings = findRequiredView(view, R.id.txtFollowings);
        findRequiredView(view, R.id.txtFollowingsName);
        findRequiredView(view, R.id.txtFollowwrsName);
        TextView txtPosts = findRequiredView(view, R.id.txtPosts);
        findRequiredView(view, R.id.txtPostsName);
        findRequiredView(view, R.id.txtProfile);
        findRequiredView(view, R.id.txtUnFollow);
        TextView txtUserName = findRequiredView(view, R.id.txtUserName);
        ViewPager viewPager = findRequiredView(view, R.id.viewPager);

        // The static binding is assigned before ownBinding copies it, so the two refer to the same
        // object until another profile screen is created.
        binding = new UserProfileBinding(rootLayout, btnBack, collabsView, cvFollow, cvunFollow, f1, imgUserPicture,
                ivMore, llUserFollow, llUserFollower, llUserFollowing, tabLayout, txtFollowers, txtFollowings,
                txtPosts, txtUserName, viewPager);
        setContentView(rootLayout);

        instance = this;
        ownBinding = binding;

        // Firebase Analytics Init
        analytics = FirebaseAnalytics.getInstance(this);
        // Logs one "PageView" event whose "Page" parameter names this screen, each time onCreate
        // runs.
        Bundle bundle = new Bundle();
        bundle.putString("Page", "User Profile");
        analytics.logEvent("PageView", bundle);
        // Firebase Analytics Init


        userId = getIntent().getExtras().getString("user_id");

        // The collapsing header starts hidden; onCreate never makes it visible again.
        binding.collabsView.setVisibility(View.INVISIBLE);

        // When the profile is the logged-in user's own, with case ignored in the comparison, the
        // more menu and the follow row are hidden, so block, report, follow and unfollow can't be
        // reached from it.
        if (userId.equalsIgnoreCase(UserPrefs.getUserId(UserProfileActivity.this))) {
            binding.ivMore.setVisibility(View.GONE);
            binding.llUserFollow.setVisibility(View.GONE);
        } else {
            binding.ivMore.setVisibility(View.VISIBLE);
            binding.llUserFollow.setVisibility(View.VISIBLE);
        }

        progressDialog = new ProgressDialog(UserProfileActivity.this, R.style.TransparentProgressDialog1);
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.gradient_progress));
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(false);
        // Not cancelable, so it blocks the screen until code that holds the field dismisses it.
        progressDialog.show();

        // Tab 0 is Movies and tab 1 is Series; the positions checked in the listeners below depend
        // on this order.
        TabLayout.Tab moviesTab = binding.tabLayout.newTab();
        moviesTab.setText("Movies");
        moviesTab.setIcon(R.drawable.ic_post_selected);
        binding.tabLayout.addTab(moviesTab);
        TabLayout.Tab seriesTab = binding.tabLayout.newTab();
        seriesTab.setText("Series");
        seriesTab.setIcon(R.drawable.ic_video);
        binding.tabLayout.addTab(seriesTab);

        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The first tab added becomes the selected one, so tab 0 starts with the white selected
        // icon and tab 1 with the color1 unselected icon.
        binding.tabLayout.getTabAt(0).getIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        // Tab 0 is pushed toward its right edge and tab 1 toward its left edge, 50 px each, so the
        // two labels sit close to the divider between them.
        binding.tabLayout.getTabAt(0).view.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        binding.tabLayout.getTabAt(0).view.setPadding(0, 0, 50, 0);

        binding.tabLayout.getTabAt(1).getIcon().setColorFilter(getResources().getColor(R.color.color1), PorterDuff.Mode.SRC_IN);
        binding.tabLayout.getTabAt(1).view.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        binding.tabLayout.getTabAt(1).view.setPadding(50, 0, 0, 0);

        // The first child of the TabLayout is the strip holding the tab views; SHOW_DIVIDER_MIDDLE
        // draws the 4x1 px divider only between tabs, never at the ends.
        LinearLayout tabStrip = (LinearLayout) binding.tabLayout.getChildAt(0);
        tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(getResources().getColor(R.color.color1));
        divider.setSize(4, 1);
        tabStrip.setPadding(10, 30, 10, 30);
        tabStrip.setDividerDrawable(divider);


        // Receives the tab count, 2 here, and the profile's userId, so the adapter knows how many
        // pages to build and whose content to load.
        pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager(), binding.tabLayout.getTabCount(), userId);
        binding.viewPager.setAdapter(pagerAdapter);
        // Swipes update the selected tab here, and the tab listener below moves the pager on taps,
        // keeping both in step either way.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
                tab.getIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                if (tab.getPosition() == 0) {
                    tab.view.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    tab.view.setPadding(0, 0, 50, 0);
                } else {
                    tab.view.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    tab.view.setPadding(50, 0, 0, 0);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getIcon().setColorFilter(getResources().getColor(R.color.color1), PorterDuff.Mode.SRC_IN);
                if (tab.getPosition() == 0) {
                    tab.view.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    tab.view.setPadding(0, 0, 50, 0);
                } else {
                    tab.view.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    tab.view.setPadding(50, 0, 0, 0);
                }
                // Asks the adapter for the page at the position being left only to check its type,
                // then calls releasePlayers on that fragment class's static adapter, so players of
                // the hidden tab are released.
                Fragment fragment = pagerAdapter.getItem(tab.getPosition());
                if (fragment instanceof UserProfileMoviesFragment) {
                    UserProfileMoviesFragment.adapter.releasePlayers();
                } else if (fragment instanceof UserProfileSeriesFragment) {
                    UserProfileSeriesFragment.adapter.releasePlayers();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Sends the profile request on a new request queue; its response and error listeners each
        // get this activity.
        Volley.newRequestQueue(UserProfileActivity.this).add(new UserProfileRequest(UserProfileActivity.this, new UserProfileResponseListener(UserProfileActivity.this), new UserProfileErrorListener(UserProfileActivity.this)));


        binding.cvFollow.setOnClickListener(v ->
        {
            // Briefly disables the tapped view so a fast double tap can't queue two follow
            // requests.
            AppUtils.disableTemporarily(v);

            if (!UserPrefs.isLoggedIn(UserProfileActivity.this)) {
                showLoginRequiredDialog(UserProfileActivity.this);
            } else {
                FollowUserRequest followUserRequest = new FollowUserRequest(UserProfileActivity.this, new FollowResponseListener(), new FollowErrorListener());
                Volley.newRequestQueue(UserProfileActivity.this).add(followUserRequest);
            }

        });

        // Unlike follow, sends its request without checking the login state.
        binding.cvunFollow.setOnClickListener(v ->
        {
            AppUtils.disableTemporarily(v);
            UnfollowUserRequest unfollowUserRequest = new UnfollowUserRequest(UserProfileActivity.this, new UnfollowResponseListener(), new UnfollowErrorListener());
            Volley.newRequestQueue(UserProfileActivity.this).add(unfollowUserRequest);
        });

        binding.btnBack.setOnClickListener(v -> onBackPressed());

        binding.ivMore.setOnClickListener(v -> {
            AppUtils.disableTemporarily(v);

            // Wraps the activity in the YOURSTYLE theme so the popup menu is drawn with that
            // style.
            Context wrapper = new ContextThemeWrapper(UserProfileActivity.this, R.style.YOURSTYLE);

            PopupMenu popupMenu = new PopupMenu(wrapper, v);
            popupMenu.getMenuInflater().inflate(R.menu.option_user_profile, popupMenu.getMenu());

            popupMenu.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {

                    // Both menu actions need a logged-in user; returning true marks the item
                    // handled, and an unknown item returns false.
                    case R.id.block_user:
                        if (!UserPrefs.isLoggedIn(UserProfileActivity.this)) {
                            showLoginRequiredDialog(UserProfileActivity.this);
                        } else {
                            final Dialog dialog = new Dialog(UserProfileActivity.this, R.style.DialogStyle1);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            // Not cancelable, so only the cancel and OK buttons close the block
                            // dialog.
                            dialog.setCancelable(false);
                            dialog.setContentView(R.layout.dialog_block_user);

                            LinearLayout llDialog = dialog.findViewById(R.id.ll_dialog);
                            TextView tvCancel = dialog.findViewById(R.id.tv_cancle);
                            TextView tvOk = dialog.findViewById(R.id.tv_ok);

                            tvOk.setTextColor(getResources().getColor(R.color.white));
                            llDialog.setBackgroundColor(getResources().getColor(R.color.white));

                            tvCancel.setOnClickListener(new DismissDialogClickListener2(dialog));
                            tvOk.setOnClickListener(new BlockUserClickListener(UserProfileActivity.this, dialog));

                            dialog.show();
                        }
                        return true;

                    case R.id.report_user:
                        if (!UserPrefs.isLoggedIn(UserProfileActivity.this)) {
                            showLoginRequiredDialog(UserProfileActivity.this);
                        } else {
                            // Unlike the block dialog, this one leaves cancel-on-back at the
                            // Dialog default.
                            final Dialog dialog = new Dialog(UserProfileActivity.this, R.style.DialogStyle1);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.dialog_report_user);

                            LinearLayout llDialog = dialog.findViewById(R.id.ll_dialog);
                            LinearLayout cardTwo = dialog.findViewById(R.id.cardTwo);
                            TextView tvCancel = dialog.findViewById(R.id.iv_cancle);
                            TextView tvReport = dialog.findViewById(R.id.iv_report);
                            CheckBox cbSpam = dialog.findViewById(R.id.cb_dont_like);
                            CheckBox cbHarassment = dialog.findViewById(R.id.cb_spam);
                            CheckBox cbImpersonation = dialog.findViewById(R.id.cb_false);
                            CheckBox cbBullying = dialog.findViewById(R.id.cb_scam);
                            CheckBox cbTerrorism = dialog.findViewById(R.id.cb_violation);
                            CheckBox cbAbusingFake = dialog.findViewById(R.id.cb_sale);
                            CheckBox cbOthers = dialog.findViewById(R.id.cb_other);
                            TextView edtOther = dialog.findViewById(R.id.edtOther);
                            LinearLayout llLanguage = dialog.findViewById(R.id.ll_language_error);
                            TextView tv = dialog.findViewById(R.id.tvUserReport);

                            llDialog.setBackgroundColor(getResources().getColor(R.color.white));
                            tvReport.setTextColor(getResources().getColor(R.color.white));

                            tvCancel.setOnClickListener(new DialogDismissListener(dialog));

                            // Each reason listener gets its own checkbox first, then the other
                            // six, cardTwo and llLanguage; the other-reason listener gets cardTwo
                            // but no llLanguage.
                            cbSpam.setOnClickListener(new FirstReasonClickListener(cbSpam, cbHarassment, cbImpersonation, cbBullying, cbTerrorism, cbAbusingFake, cbOthers, cardTwo, llLanguage));
                            cbHarassment.setOnClickListener(new SecondReasonClickListener(cbHarassment, cbSpam, cbImpersonation, cbBullying, cbTerrorism, cbAbusingFake, cbOthers, cardTwo, llLanguage));
                            cbImpersonation.setOnClickListener(new ThirdReasonClickListener(cbImpersonation, cbHarassment, cbSpam, cbBullying, cbTerrorism, cbAbusingFake, cbOthers, cardTwo, llLanguage));
                            cbBullying.setOnClickListener(new FourthReasonClickListener(cbBullying, cbHarassment, cbImpersonation, cbSpam, cbTerrorism, cbAbusingFake, cbOthers, cardTwo, llLanguage));
                            cbTerrorism.setOnClickListener(new FifthReasonClickListener(cbTerrorism, cbHarassment, cbImpersonation, cbBullying, cbSpam, cbAbusingFake, cbOthers, cardTwo, llLanguage));
                            cbAbusingFake.setOnClickListener(new SixthReasonClickListener(cbAbusingFake, cbHarassment, cbImpersonation, cbBullying, cbTerrorism, cbSpam, cbOthers, cardTwo, llLanguage));
                            cbOthers.setOnClickListener(new OtherReasonClickListener(cbOthers, cbHarassment, cbImpersonation, cbBullying, cbTerrorism, cbAbusingFake, cbSpam, cardTwo));

                            // Receives all seven checkboxes, the free-text field, the language
                            // error row and the dialog, so it can read the chosen reason when the
                            // report button is tapped.
                            tvReport.setOnClickListener(new ReportUserClickListener(UserProfileActivity.this, cbSpam, cbHarassment, cbImpersonation, cbBullying, cbTerrorism, cbAbusingFake, cbOthers, edtOther, llLanguage, dialog));

                            dialog.show();
                        }

                        return true;

                    default:
                        return false;
                }
            });

            popupMenu.show();
        });

        // Followers and followings open the same screen; the "value" extra tells them apart, 1 for
        // followers and 2 for followings.
        binding.llUserFollower.setOnClickListener(v ->
        {
            AppUtils.disableTemporarily(v);

            Intent intent = new Intent(UserProfileActivity.this, UserFollowersActivity.class);
            intent.putExtra("user_id", userId);
            // The "name" extra is null while userName has not been assigned.
            intent.putExtra("name", userName);
            intent.putExtra("value", 1);
            startActivity(intent);
        });

        binding.llUserFollowing.setOnClickListener(v ->
        {
            AppUtils.disableTemporarily(v);

            Intent intent = new Intent(UserProfileActivity.this, UserFollowersActivity.class);
            intent.putExtra("user_id", userId);
            intent.putExtra("name", userName);
            intent.putExtra("value", 2);
            startActivity(intent);
        });

        // internet Check
        connectionReceiver = new InternetConnectionBroadcast(this, new ConnectionStateListener());
        InternetConnectionBroadcast.registerReceiver(this, connectionReceiver);
    }

    // Looks up a view the layout has to contain and fails the way a generated view binding does.
    @SuppressWarnings("unchecked")
    private static <T extends View> T findRequiredView(View root, int id) {
        // Searches the root's children for the id; a view of another type than the caller's
        // variable fails with ClassCastException at the caller's assignment, not here.
        T found = (T) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (found == null) {
            String resourceName = root.getResources().getResourceName(id);
            // The message names the resource, so a layout missing a required view fails in
            // onCreate with the view's name.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }

    /**
     * Static and given the activity explicitly, so the follow click and the block and report menu
     * items share one sign-in prompt.
     */
    public static void showLoginRequiredDialog(UserProfileActivity activity) {
        final Dialog dialog = new Dialog(activity, R.style.DialogStyle1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the user must choose cancel or OK, the latter opening sign-in through
        // OpenSignInListener.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_login_first);

        LinearLayout llDialog = dialog.findViewById(R.id.ll_dialog);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancle);
        TextView tvOk = dialog.findViewById(R.id.tv_ok);

        tvOk.setTextColor(activity.getResources().getColor(R.color.white));
        llDialog.setBackgroundColor(activity.getResources().getColor(R.color.white));

        tvCancel.setOnClickListener(new DialogDismissListener2(dialog));
        tvOk.setOnClickListener(new OpenSignInListener(activity, dialog));

        dialog.show();
    }



    @Override
    public final void onResume() {
        super.onResume();
        // Restores this screen's views into the static binding, which a profile screen created
        // later may have replaced.
        binding = ownBinding;
        // Back on this profile, the details screen's uploader button finishes this one, not the closed one.
        instance = this;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A NullPointerException while unregistering is printed instead of being thrown from
        // teardown.
        try {
            InternetConnectionBroadcast.unregister(this, connectionReceiver);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

}
