/*
 * A profile screen fragment that inflates its layout, checks that every required child view
 * exists, and keeps fifteen of them in a static binding. Once the binding exists it builds a
 * two-tab pager, a popup menu with sign-out and delete-account dialogs, and buttons that open the
 * edit and follower screens. Profile data is loaded from onResume: a connectivity receiver is
 * registered, and each report of a live connection shows a blocking progress dialog and queues a
 * request to the "showinduser/1" endpoint. The request and its response and error listeners each
 * receive this fragment. onCreateView must run before onResume and before any click, because it
 * creates the binding, dialog and analytics objects that those paths use.
 */
package app.ui3;

import android.view.Gravity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenderix.freewatchtube.Activities.EditProfileActivity;
import com.zenderix.freewatchtube.Activities.UserFollowersActivity;
import com.zenderix.freewatchtube.BroadCasts.InternetConnectionBroadcast;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import network.RequestQueueHolder;
import app.ui.DismissDialogClickListener2;
import app.ui2.MainPagerAdapter;
import app.ui4.FragmentMyProfileBinding;
import app.util.AppUtils;
import app.util.UserPrefs;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;


/**
 * Several fields are public, and onResume and the click handlers use objects that onCreateView
 * creates. The normal order, with onCreateView before onResume, is what keeps those references
 * non-null.
 */
public class MyProfileFragment extends Fragment {

    /**
     * Static, so it is shared by every instance, and each onCreateView replaces it. The anonymous
     * listeners read this field when they run, not when they are created, so a second instance's
     * view can become the one an older instance's tab and click handlers act on.
     */
    public static FragmentMyProfileBinding binding;
    /**
     * Read from UserPrefs once in setListeners and again in every onResume. The follower and
     * following clicks send whatever value it holds at that moment as the "user_id" extra.
     */
    public String userId;

    /**
     * Sent unchanged as the "name" extra from both follower rows. It is null until something
     * assigns this public field.
     */
    public String userName;
    public String followerCount;
    public String postCount;
    public String followingCount;
    public String profileImageUrl;

    // Firebase analytics
    public FirebaseAnalytics analytics;

    // google signin
    public GoogleSignInOptions signInOptions;
    /**
     * Built in setListeners from signInOptions, so it is replaced each time the view is created.
     */
    public GoogleSignInClient googleSignInClient;

    // progress dialog
    public ProgressDialog progressDialog;

    // tab layout
    public MainPagerAdapter pagerAdapter;

    // shared pref
    public SharedPreferences.Editor prefsEditor;

    /**
     * Null before the first onResume. After that it holds only the most recently registered
     * receiver, which is the one onPause unregisters.
     */
    public InternetConnectionBroadcast internetReceiver;

    /**
     * Returns the inflated root only if every id looked up below is present, including views such
     * as ivMovie, llNodata and tvNodata that are checked but not kept. If any one is absent, the
     * method ends in the throw at the bottom instead of returning.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no parent passed, the root's XML layout_* attributes are not resolved against the
        // container. The fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_my_profile, null, false);
        // Each lookup stores its id in missingId before searching. When a lookup returns null, missingId still
        // holds that id, and the exception after the nested checks names the missing view.
        int missingId = R.id.appBarLayout;
        // findChildViewById returns null when no descendant has the id. Each cast also assumes the
        // view's class, so a view with the right id but a different type fails with a
        // ClassCastException rather than the NullPointerException below.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, missingId);
        if(appBarLayout != null)
        {
            missingId = R.id.btnBack;
            FrameLayout btnBack = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
            if(btnBack != null)
            {
                missingId = R.id.btnEditName;
                ImageView btnEditName = (ImageView) ViewBindings.findChildViewById(view, missingId);
                if(btnEditName != null)
                {
                    missingId = R.id.collapsingToolBar;
                    CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, missingId);
                    if(collapsingToolbarLayout != null)
                    {
                        missingId = R.id.f1;
                        FrameLayout f1 = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
                        if(f1 != null)
                        {
                            missingId = R.id.imgUserPicture;
                            // The XML element must be a CircleImageView or a subclass of it,
                            // otherwise this cast throws before the null check runs.
                            CircleImageView imgUserPicture = (CircleImageView) ViewBindings.findChildViewById(view, missingId);
                            if(imgUserPicture != null)
                            {
                                missingId = R.id.iv_more;
                                FrameLayout iv_more = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
                                if(iv_more != null)
                                {
                                    // ivMovie, ivSeries, llMovie, llNodata, llSeries,
                                    // nestedScrollView, the two RecyclerViews, top, and the tv and
                                    // Name text views are only checked here. Removing any of them
                                    // from the layout makes creation fail, even though the binding
                                    // never stores them.
                                    missingId = R.id.ivMovie;
                                    ImageView ivMovie = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                    if(ivMovie != null)
                                    {
                                        missingId = R.id.ivSeries;
                                        ImageView ivSeries = (ImageView) ViewBindings.findChildViewById(view, missingId);
                                        if(ivSeries != null)
                                        {
                                            missingId = R.id.llMovie;
                                            LinearLayout llMovie = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                                            if(llMovie != null)
                                            {
                                                missingId = R.id.llNodata;
                                                LinearLayout llNodata = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                                                if(llNodata != null)
                                                {
                                                    missingId = R.id.llSeries;
                                                    LinearLayout llSeries = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                                                    if(llSeries != null)
                                                    {
                                                        missingId = R.id.llUserFollower;
                                                        LinearLayout llUserFollower = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                                                        if(llUserFollower != null)
                                                        {
                                                            missingId = R.id.llUserFollowing;
                                                            LinearLayout llUserFollowing = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                                                            if(llUserFollowing != null)
                                                            {
                                                                missingId = R.id.mProcess;
                                                                ProgressBar mProcess = (ProgressBar) ViewBindings.findChildViewById(view, missingId);
                                                                if(mProcess != null)
                                                                {
                                                                    // The top-level layout element must be a
                                                                    // CoordinatorLayout. The cast happens inside the
                                                                    // chain, so a different root type throws a
                                                                    // ClassCastException here.
                                                                    CoordinatorLayout root = (CoordinatorLayout) view;
                                                                    missingId = R.id.nestedScrollView;
                                                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, missingId);
                                                                    if(nestedScrollView != null)
                                                                    {
                                                                        missingId = R.id.profileRecOne;
                                                                        RecyclerView profileRecOne = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
                                                                        if(profileRecOne != null)
                                                                        {
                                                                            missingId = R.id.profileRecTwo;
                                                                            RecyclerView profileRecTwo = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
                                                                            if(profileRecTwo != null)
                                                                            {
                                                                                missingId = R.id.tabLayout;
                                                                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, missingId);
                                                                                if(tabLayout != null)
                                                                                {
                                                                                    missingId = R.id.top;
                                                                                    LinearLayout top = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                                                                                    if(top != null)
                                                                                    {
                                                                                        missingId = R.id.tvMovie;
                                                                                        TextView tvMovie = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                        if(tvMovie != null)
                                                                                        {
                                                                                            missingId = R.id.tvNodata;
                                                                                            TextView tvNodata = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                            if(tvNodata != null)
                                                                                            {
                                                                                                missingId = R.id.tvSeries;
                                                                                                TextView tvSeries = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                if(tvSeries != null)
                                                                                                {
                                                                                                    missingId = R.id.txtFollowers;
                                                                                                    TextView txtFollowers = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                    if(txtFollowers != null)
                                                                                                    {
                                                                                                        missingId = R.id.txtFollowings;
                                                                                                        TextView txtFollowings = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                        if(txtFollowings != null)
                                                                                                        {
                                                                                                            missingId = R.id.txtFollowingsName;
                                                                                                            TextView txtFollowingsName = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                            if(txtFollowingsName != null){
                                                                                                                missingId = R.id.txtFollowwrsName;
                                                                                                                TextView txtFollowwrsName = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                                if (txtFollowwrsName != null){
                                                                                                                    missingId = R.id.txtPosts;
                                                                                                                    TextView txtPosts = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                                    if (txtPosts != null){
                                                                                                                        missingId = R.id.txtPostsName;
                                                                                                                        TextView txtPostsName = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                                        if (txtPostsName != null){
                                                                                                                            missingId = R.id.txtProfile;
                                                                                                                            TextView txtProfile = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                                            if (txtProfile != null){
                                                                                                                                missingId = R.id.txtUserName;
                                                                                                                                TextView txtUserName = (TextView) ViewBindings.findChildViewById(view, missingId);
                                                                                                                                if (txtUserName != null){
                                                                                                                                    missingId = R.id.viewPager;
                                                                                                                                    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, missingId);
                                                                                                                                    if (viewPager != null)
                                                                                                                                    {
                                                                                                                                        // Only fifteen views go into the binding. Assigning
                                                                                                                                        // the static field here affects every instance, not
                                                                                                                                        // just this one.
                                                                                                                                        binding = new FragmentMyProfileBinding(root, btnBack, btnEditName, f1, imgUserPicture, iv_more, llUserFollower, llUserFollowing, mProcess, tabLayout, txtFollowers, txtFollowings, txtPosts, txtUserName, viewPager);


                                                                                                                                        // init progress dialog
                                                                                                                                        progressDialog = new ProgressDialog(getContext(), R.style.TransparentProgressDialog1);
                                                                                                                                        progressDialog.setIndeterminateDrawable(getActivity().getResources().getDrawable(R.drawable.gradient_progress));
                                                                                                                                        progressDialog.setMessage("Please Wait");
                                                                                                                                        progressDialog.setCancelable(false);

                                                                                                                                        // Firebase analytics
                                                                                                                                        analytics = FirebaseAnalytics.getInstance(requireContext());


                                                                                                                                        // listeners
                                                                                                                                        setListeners();
                                                                                                                                        // binding.rootView is the same CoordinatorLayout
                                                                                                                                        // that was inflated as view.
                                                                                                                                        return binding.rootView;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when one of the lookups above returned null. missingId then holds the id of
        // that lookup. For example, a layout without viewPager produces "Missing required view
        // with ID: " followed by the resource name of R.id.viewPager.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    /**
     * Besides wiring clicks, it reads preferences, builds the sign-in client, and sets up the
     * tabs, divider and pager. It runs once per onCreateView, and each call works on the newly
     * inflated TabLayout, so the tabs are not added twice to one view.
     */
    private void setListeners() {

        // back button
        binding.btnBack.setOnClickListener(new ProfileBackClickListener(this));

        // Shared Pref
        prefsEditor = getActivity().getSharedPreferences("MySharedPref22", Context.MODE_PRIVATE).edit();

        // The same value is read again in onResume, so a change to the stored id takes effect the
        // next time the fragment resumes.
        userId = UserPrefs.getUserId(getActivity());

        // Logs at error level and calls getUserId a second time instead of reusing userId.
        Log.e("ASDUserProfile", "User Profile called--"+ UserPrefs.getUserId(getActivity()));

        // google SignIN options, built from the defaults with one extra scope
        signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        // google sign in client
        Preconditions.checkNotNull(signInOptions);
        googleSignInClient = new GoogleSignInClient(getActivity(), signInOptions);

        // Setup Tab Layout
        // movie
        TabLayout.Tab movieTab = binding.tabLayout.newTab();
        movieTab.setText("Movies");
        movieTab.setIcon(R.drawable.ic_post_selected);
        binding.tabLayout.addTab(movieTab);
        // series
        TabLayout.Tab seriesTab = binding.tabLayout.newTab();
        seriesTab.setText("Series");
        // Series gets position 1. Its icon is given the unselected color below.
        seriesTab.setIcon(R.drawable.ic_video);
        binding.tabLayout.addTab(seriesTab);

        // tab layout view pager
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // set colors to tabs
        // set gravity for tab icons: tab 0 towards the end, tab 1 towards the start
        binding.tabLayout.getTabAt(0).getIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        // tab.view is a LinearLayout subclass, so setGravity applies. The 50-pixel padding on the
        // inner side pulls each tab's content toward the middle. Movies hugs its right edge and
        // Series its left edge, so the two contents sit about 100 pixels apart with the divider
        // between them.
        binding.tabLayout.getTabAt(0).view.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        binding.tabLayout.getTabAt(0).view.setPadding(0, 0, 50, 0);
        binding.tabLayout.getTabAt(1).getIcon().setColorFilter(getResources().getColor(R.color.color1), PorterDuff.Mode.SRC_IN);
        binding.tabLayout.getTabAt(1).view.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        binding.tabLayout.getTabAt(1).view.setPadding(50, 0, 0, 0);
        // Relies on TabLayout's first child being the LinearLayout strip that holds the tab views.
        // If that internal structure differs, this cast fails.
        LinearLayout tabStrip = (LinearLayout) binding.tabLayout.getChildAt(0);
        // SHOW_DIVIDER_MIDDLE draws a divider only between children, so two tabs give exactly one
        // divider.
        tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(getResources().getColor(R.color.color1));
        // In a horizontal LinearLayout only the divider's width is used, here 4 pixels. Its height
        // spans the strip minus the top and bottom padding.
        divider.setSize(4, 1);
        // The 30-pixel top and bottom padding also shortens the divider. For a strip 120 pixels
        // tall, the divider is drawn from 30 to 90, so 60 pixels long.
        tabStrip.setPadding(10, 30, 10, 30);
        tabStrip.setDividerDrawable(divider);

        // pager adapter
        // The adapter is built after both tabs are added, so getTabCount() passes 2 here. Adding
        // or removing a tab above changes the page count the adapter receives.
        pagerAdapter = new MainPagerAdapter(getChildFragmentManager(), binding.tabLayout.getTabCount());
        // The page listener moves the tab selection when the user swipes. The tab listener below
        // moves the pager when a tab is tapped, so the two stay linked in both directions.
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The value of tab.getPosition() is used both as the pager item and as the key for the icon
                // layout. Tab order above must therefore match the adapter's page order: Movies at
                // 0, Series at 1.
                binding.viewPager.setCurrentItem(tab.getPosition());

                // set icon colors
                int color = getResources().getColor(R.color.white);
                // The icon color is the only thing that differs between the selected and
                // unselected states. The gravity and padding set next are identical in both
                // callbacks.
                tab.getIcon().setColorFilter(color, PorterDuff.Mode.SRC_IN);
                // set gravity for tab icons: tab 0 towards the end, tab 1 towards the start
                if (tab.getPosition() == 0){
                    // Uses the same values as the initial setup: end gravity with 50 pixels of
                    // right padding for position 0.
                    tab.view.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    tab.view.setPadding(0, 0, 50, 0);
                }
                else {
                    // Any position other than 0, which here means Series, gets start gravity with
                    // 50 pixels of left padding.
                    tab.view.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    tab.view.setPadding(50, 0, 0, 0);
                }
            }

            // Resets this tab's icon to color1 and its position-based layout. It then calls releasePlayers() on
            // the adapter of the page at this position.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // set icon colors
                int color = getResources().getColor(R.color.color1);
                // The unselected tab goes back to color1, which is the color Series started with
                // in the initial setup.
                tab.getIcon().setColorFilter(color, PorterDuff.Mode.SRC_IN);

                // set gravity for tab icons: tab 0 towards the end, tab 1 towards the start
                if (tab.getPosition() == 0){
                    tab.view.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    tab.view.setPadding(0, 0, 50, 0);
                }
                else {
                    tab.view.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    tab.view.setPadding(50, 0, 0, 0);
                }

                // MyMovieFragment.adapter and MySeriesFragment.adapter are static fields.
                // Whichever one matches the fragment at this position must already be set, or
                // calling releasePlayers() throws.
                Fragment fragment = pagerAdapter.getItem(tab.getPosition());
                // Only the runtime type of the returned fragment is used, to choose which static
                // adapter to release. The returned fragment itself is not touched. A fragment of
                // any other type releases nothing.
                if (fragment instanceof MyMovieFragment)
                    MyMovieFragment.adapter.releasePlayers();
                else if (fragment instanceof MySeriesFragment)
                    MySeriesFragment.adapter.releasePlayers();
            }

            // Reselecting the current tab does nothing: the pager is not moved, the icon is not
            // restyled and no players are released.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Shown unconditionally, whatever visibility the layout gives this view.
        binding.ivMore.setVisibility(View.VISIBLE);
        binding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.disableTemporarily(view);
                // Wrapping the activity in R.style.YOURSTYLE makes the popup inflate with that
                // theme instead of the activity's own.
                ContextThemeWrapper wrapper = new ContextThemeWrapper(getActivity(), R.style.YOURSTYLE);
                PopupMenu popupMenu = new PopupMenu(wrapper, view);
                popupMenu.getMenuInflater().inflate(R.menu.option_my_profile, popupMenu.getMenu());

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        // The bundle is filled by whichever case matches and logged after the
                        // switch. An unmatched id returns false before logging, so the menu treats
                        // that click as unhandled and no event is sent.
                        Bundle bundle = new Bundle();

                        switch (item.getItemId()) {
                            case R.id.mSignOut: {

                                // Not cancelable, so only the Cancel listener or the OK listener
                                // can close it. Both are given this dialog instance.
                                Dialog dialog = new Dialog(getContext(), R.style.DialogStyle1);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(false);
                                dialog.setContentView(R.layout.dialog_logout);
                                LinearLayout mDialog = dialog.findViewById(R.id.ll_dialog);
                                TextView mTvCancel = dialog.findViewById(R.id.tv_cancle);
                                TextView mTvOk = dialog.findViewById(R.id.tv_ok);
                                TextView mTvMsg = dialog.findViewById(R.id.mTvMsg);

                                // The message line is hidden for sign-out, so the dialog shows
                                // only the title text the layout itself supplies.
                                mTvMsg.setVisibility(View.GONE);

                                mTvOk.setTextColor(getResources().getColor(R.color.white));
                                mDialog.setBackgroundColor(getResources().getColor(R.color.white));

                                mTvCancel.setOnClickListener(new DismissDialogClickListener2(dialog));


                                // The OK listener receives both this fragment and the dialog, so
                                // sign-out handling can use fragment state and close the dialog.
                                mTvOk.setOnClickListener(new ProfileSignOutClickListener(MyProfileFragment.this, dialog));
                                dialog.show();
                                // This is recorded when the menu item is chosen, before the user
                                // confirms. The logged event therefore counts opened dialogs, not
                                // completed sign-outs.
                                bundle.putString("Button", "SignOut");
                            }
                            break;
                            case R.id.mDeleteAc: {

                                // Reuses the sign-out layout and overwrites its title, message and
                                // OK label, and the message stays visible here. Any text the
                                // layout sets for a view not changed here shows in both dialogs.
                                Dialog dialog = new Dialog(getContext(), R.style.DialogStyle1);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(false);
                                dialog.setContentView(R.layout.dialog_logout);
                                LinearLayout mDialog = dialog.findViewById(R.id.ll_dialog);
                                TextView mTvCancel = dialog.findViewById(R.id.tv_cancle);
                                TextView mTvOk = dialog.findViewById(R.id.tv_ok);
                                TextView mTvTitle = dialog.findViewById(R.id.mTvTitle);
                                TextView mMessage = dialog.findViewById(R.id.mTvMsg);

                                mTvTitle.setText(getResources().getString(R.string.are_you_sure_to_delete_ac));
                                mMessage.setText(getResources().getString(R.string.delete_ac_notes));
                                mTvOk.setText(getResources().getString(R.string.yes));

                                mTvOk.setTextColor(getResources().getColor(R.color.white));
                                mDialog.setBackgroundColor(getResources().getColor(R.color.white));

                                mTvCancel.setOnClickListener(new DismissDialogClickListener2(dialog));


                                // As with sign-out, confirming is handled by a listener that
                                // receives this fragment and the dialog.
                                mTvOk.setOnClickListener(new ProfileDeleteAccountClickListener(MyProfileFragment.this, dialog));
                                dialog.show();
                                bundle.putString("Button", "DeleteAccount");
                            }
                            break;
                            default:
                                return false;
                        }

                        // Log event to Firebase
                        analytics.logEvent("MyProfile", bundle);

                        // Returning true marks the click as consumed.
                        return true;
                    }
                });
                popupMenu.show();


            }
        });

        binding.btnEditName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.disableTemporarily(view);
                // Starts the edit screen with no extras, so that activity must obtain the profile
                // data by its own means.
                Intent intent = new Intent(getContext(), EditProfileActivity.class);
                startActivity(intent);
            }
        });

        binding.llUserFollower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.disableTemporarily(view);
                // The two follower rows build the same intent and differ only in "value": 1 here
                // for followers, 2 below for following.
                Intent intent = new Intent(getActivity(), UserFollowersActivity.class);
                intent.putExtra("user_id", userId);
                intent.putExtra("name", userName);
                intent.putExtra("value", 1);
                startActivity(intent);
            }
        });

        binding.llUserFollowing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.disableTemporarily(view);
                Intent intent = new Intent(getActivity(), UserFollowersActivity.class);
                intent.putExtra("user_id", userId);
                intent.putExtra("name", userName);
                intent.putExtra("value", 2);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            InternetConnectionBroadcast.unregisterReceiver(getActivity(), internetReceiver);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every call logs a page view, rereads the user id and creates and registers a new receiver.
     * onPause() unregisters only the receiver currently held in internetReceiver, so calls to onResume() and
     * onPause() are expected to alternate.
     */
    @Override
    public void onResume() {
        // analytics and progressDialog below were created in onCreateView, which the fragment
        // lifecycle always runs before this method.
        super.onResume();

        // Log event to Firebase
        Bundle bundle = new Bundle(); bundle.putString("Page", "MyProfile");
        analytics.logEvent("PageView", bundle);

        // Refreshing here picks up an id that changed while the fragment was paused, for example
        // after another screen updated the stored user.
        userId = UserPrefs.getUserId(getActivity());

        // Only a report of a live connection does anything, and a report of lost connectivity
        // leaves the screen as it is. Every connected report while registered shows the dialog and
        // queues another request.
        internetReceiver = new InternetConnectionBroadcast(getActivity(), new InternetConnectionBroadcast.ConnectionListener() {
            @Override
            public void onConnectionChanged(boolean isConnected) {
                if (isConnected) {
                    // Handler() binds to the looper of the thread running this callback. A delay
                    // of 0 posts the work to the end of that queue, so the load runs after the
                    // callback returns rather than inside it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // Shown before the request is queued, and it cannot be cancelled by
                            // the user. Closing it is left to code reached through the listeners,
                            // which hold this fragment.
                            progressDialog.show();
                            // The resource string and the path are joined with nothing between
                            // them, so base_url must supply any trailing separator. The path is
                            // fixed and does not include userId.
                            String url = AppClass.appContext.getString(R.string.base_url) + "showinduser/1";
                            // The request, the response listener and the error listener each
                            // receive this fragment, so they can reach its public fields,
                            // including progressDialog and the profile strings.
                            MyProfileRequest request =
                                    new MyProfileRequest(MyProfileFragment.this, url, new ProfileResponseListener(MyProfileFragment.this), new ProfileErrorListener(MyProfileFragment.this));
                            // The queue is obtained with the application context rather than the
                            // activity, so it does not depend on this fragment's host staying
                            // alive.
                            RequestQueueHolder.getInstance(AppClass.appContext).addToRequestQueue(request);
                        }
                    }, 0);
                }
            }
        });

        // Registered only after internetReceiver holds the new receiver, so the onPause that
        // follows unregisters this same object.
        InternetConnectionBroadcast.registerReceiver(getActivity(), internetReceiver);

    }

}
