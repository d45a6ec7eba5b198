package app.ui3;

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

import androidx.appcompat.widget.p0_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenderix.freewatchtube.Activities.EditProfileActivity;
import com.zenderix.freewatchtube.Activities.UserFollowersActivity;
import com.zenderix.freewatchtube.BroadCasts.InternetConnectionBroadcast;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import app.auth.GoogleAuthClient;
import app.network.RequestQueueHolder;
import app.ui2.MainPagerAdapter;
import app.ui4.FragmentMyProfileBinding;
import app.util.AppUtils;
import app.util.UserPrefs;
import c6.b_2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class MyProfileFragment extends Fragment {

    public static FragmentMyProfileBinding binding;
    public String userId;

    public String userName;
    public String userEmail;
    public String userPicture;
    public String userPhone;
    public String userBio;

    // Firebase analytics
    public FirebaseAnalytics analytics;

    // google signin
    public GoogleSignInOptions signInOptions;
    public GoogleAuthClient googleSignInClient;

    // progress dialog
    public ProgressDialog progressDialog;

    // tab layout
    public MainPagerAdapter pagerAdapter;

    // shared pref
    public SharedPreferences.Editor prefsEditor;

    public InternetConnectionBroadcast internetReceiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached. The returned root is handed back to the
        // caller, which places it.
        View view = inflater.inflate(R.layout.fragment_my_profile, null, false);
        // Each lookup stores its id in i before searching. When a lookup returns null, i still
        // holds that id, and the exception after the nested checks names the missing view.
        int i = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) b_2.p(view, i);
        if(appBarLayout != null)
        {
            i = R.id.btnBack;
            FrameLayout btnBack = (FrameLayout) b_2.p(view, i);
            if(btnBack != null)
            {
                i = R.id.btnEditName;
                ImageView btnEditName = (ImageView) b_2.p(view, i);
                if(btnEditName != null)
                {
                    i = R.id.collapsingToolBar;
                    CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) b_2.p(view, i);
                    if(collapsingToolbarLayout != null)
                    {
                        i = R.id.f1;
                        FrameLayout f1 = (FrameLayout) b_2.p(view, i);
                        if(f1 != null)
                        {
                            i = R.id.imgUserPicture;
                            CircleImageView imgUserPicture = (CircleImageView) b_2.p(view, i);
                            if(imgUserPicture != null)
                            {
                                i = R.id.iv_more;
                                FrameLayout iv_more = (FrameLayout) b_2.p(view, i);
                                if(iv_more != null)
                                {
                                    i = R.id.ivMovie;
                                    ImageView ivMovie = (ImageView) b_2.p(view, i);
                                    if(ivMovie != null)
                                    {
                                        i = R.id.ivSeries;
                                        ImageView ivSeries = (ImageView) b_2.p(view, i);
                                        if(ivSeries != null)
                                        {
                                            // Several views found here are not passed to the
                                            // binding. They are only required to exist, so
                                            // removing any of them from the layout makes
                                            // onCreateView throw.
                                            i = R.id.llMovie;
                                            LinearLayout llMovie = (LinearLayout) b_2.p(view, i);
                                            if(llMovie != null)
                                            {
                                                i = R.id.llNodata;
                                                LinearLayout llNodata = (LinearLayout) b_2.p(view, i);
                                                if(llNodata != null)
                                                {
                                                    i = R.id.llSeries;
                                                    LinearLayout llSeries = (LinearLayout) b_2.p(view, i);
                                                    if(llSeries != null)
                                                    {
                                                        i = R.id.llUserFollower;
                                                        LinearLayout llUserFollower = (LinearLayout) b_2.p(view, i);
                                                        if(llUserFollower != null)
                                                        {
                                                            i = R.id.llUserFollowing;
                                                            LinearLayout llUserFollowing = (LinearLayout) b_2.p(view, i);
                                                            if(llUserFollowing != null)
                                                            {
                                                                i = R.id.mProcess;
                                                                ProgressBar mProcess = (ProgressBar) b_2.p(view, i);
                                                                if(mProcess != null)
                                                                {
                                                                    // The root is cast directly rather than looked up,
                                                                    // so the top element of fragment_my_profile must be
                                                                    // a CoordinatorLayout or this line throws
                                                                    // ClassCastException.
                                                                    CoordinatorLayout root = (CoordinatorLayout) view;
                                                                    i = R.id.nestedScrollView;
                                                                    NestedScrollView nestedScrollView = (NestedScrollView) b_2.p(view, i);
                                                                    if(nestedScrollView != null)
                                                                    {
                                                                        i = R.id.profileRecOne;
                                                                        RecyclerView profileRecOne = (RecyclerView) b_2.p(view, i);
                                                                        if(profileRecOne != null)
                                                                        {
                                                                            i = R.id.profileRecTwo;
                                                                            RecyclerView profileRecTwo = (RecyclerView) b_2.p(view, i);
                                                                            if(profileRecTwo != null)
                                                                            {
                                                                                i = R.id.tabLayout;
                                                                                TabLayout tabLayout = (TabLayout) b_2.p(view, i);
                                                                                if(tabLayout != null)
                                                                                {
                                                                                    i = R.id.top;
                                                                                    LinearLayout top = (LinearLayout) b_2.p(view, i);
                                                                                    if(top != null)
                                                                                    {
                                                                                        i = R.id.tvMovie;
                                                                                        TextView tvMovie = (TextView) b_2.p(view, i);
                                                                                        if(tvMovie != null)
                                                                                        {
                                                                                            i = R.id.tvNodata;
                                                                                            TextView tvNodata = (TextView) b_2.p(view, i);
                                                                                            if(tvNodata != null)
                                                                                            {
                                                                                                i = R.id.tvSeries;
                                                                                                TextView tvSeries = (TextView) b_2.p(view, i);
                                                                                                if(tvSeries != null)
                                                                                                {
                                                                                                    i = R.id.txtFollowers;
                                                                                                    TextView txtFollowers = (TextView) b_2.p(view, i);
                                                                                                    if(txtFollowers != null)
                                                                                                    {
                                                                                                        i = R.id.txtFollowings;
                                                                                                        TextView txtFollowings = (TextView) b_2.p(view, i);
                                                                                                        if(txtFollowings != null)
                                                                                                        {
                                                                                                            i = R.id.txtFollowingsName;
                                                                                                            TextView txtFollowingsName = (TextView) b_2.p(view, i);
                                                                                                            if(txtFollowingsName != null){
                                                                                                                i = R.id.txtFollowwrsName;
                                                                                                                TextView txtFollowwrsName = (TextView) b_2.p(view, i);
                                                                                                                if (txtFollowwrsName != null){
                                                                                                                    i = R.id.txtPosts;
                                                                                                                    TextView txtPosts = (TextView) b_2.p(view, i);
                                                                                                                    if (txtPosts != null){
                                                                                                                        i = R.id.txtPostsName;
                                                                                                                        TextView txtPostsName = (TextView) b_2.p(view, i);
                                                                                                                        if (txtPostsName != null){
                                                                                                                            i = R.id.txtProfile;
                                                                                                                            TextView txtProfile = (TextView) b_2.p(view, i);
                                                                                                                            if (txtProfile != null){
                                                                                                                                i = R.id.txtUserName;
                                                                                                                                TextView txtUserName = (TextView) b_2.p(view, i);
                                                                                                                                if (txtUserName != null){
                                                                                                                                    i = R.id.viewPager;
                                                                                                                                    ViewPager viewPager = (ViewPager) b_2.p(view, i);
                                                                                                                                    if (viewPager != null)
                                                                                                                                    {
                                                                                                                                        // The binding is a static field, so each call here
                                                                                                                                        // replaces the binding seen by every instance of
                                                                                                                                        // this fragment and by every listener that reads it
                                                                                                                                        // later. setListeners() must run after this
                                                                                                                                        // assignment.
                                                                                                                                        binding = new FragmentMyProfileBinding(root, btnBack, btnEditName, f1, imgUserPicture, iv_more, llUserFollower, llUserFollowing, mProcess, tabLayout, txtFollowers, txtFollowings, txtPosts, txtUserName, viewPager);


                                                                                                                                        // init progress dialog
                                                                                                                                        progressDialog = new ProgressDialog(k(), R.style.TransparentProgressDialog1);
                                                                                                                                        progressDialog.setIndeterminateDrawable(h().getResources().getDrawable(R.drawable.gradient_progress));
                                                                                                                                        progressDialog.setMessage("Please Wait");
                                                                                                                                        progressDialog.setCancelable(false);

                                                                                                                                        // Firebase analytics
                                                                                                                                        analytics = FirebaseAnalytics.getInstance(V());


                                                                                                                                        // listeners
                                                                                                                                        setListeners();
                                                                                                                                        return binding.root;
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
        // This is reached only when one of the lookups above returned null. i then holds the id of
        // that lookup. For example, a layout without viewPager produces "Missing required view
        // with ID: " followed by the resource name of R.id.viewPager.
        String s = "Missing required view with ID: ";
        throw new NullPointerException(s + view.getResources().getResourceName(i));
    }

    /**
     * This reads binding, so it must be called only after onCreateView has assigned it. It also
     * stores userId and builds the sign-in client.
     */
    private void setListeners() {

        // back button
        binding.btnBack.setOnClickListener(new BackClickListener2(this));

        // Shared Pref
        prefsEditor = h().getSharedPreferences("MySharedPref22", Context.MODE_PRIVATE).edit();

        userId = UserPrefs.getUserId(h());

        // The id is read a second time for the log, so the logged value and userId come from
        // separate reads.
        Log.e("ASDUserProfile", "User Profile called--"+ UserPrefs.getUserId(h()));

        // google SignIN options, built from the defaults with one extra scope
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.D;
        new HashSet<>();
        new HashMap<>();
        w5.o.h(defaultOptions);
        // The defaults' scopes are copied into a new set, so the additions and removal below leave
        // defaultOptions.u unchanged.
        HashSet<Scope> scopes = new HashSet<>(defaultOptions.u);
        scopes.add(GoogleSignInOptions.E);
        // G is dropped only when H is also present. With only one of them, the set is kept as is.
        if (scopes.contains(GoogleSignInOptions.H) && scopes.contains(GoogleSignInOptions.G)) {
            scopes.remove(GoogleSignInOptions.G);
        }
        // scopes already holds GoogleSignInOptions.E from the line above, so it is never empty
        // here. F is therefore added whenever defaultOptions.w is true, whatever defaultOptions.v
        // holds.
        if (defaultOptions.w && (defaultOptions.v == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.F);
        }
        // Every field except the scope list, and B passed through GoogleSignInOptions.C, is taken
        // unchanged from the defaults.
        signInOptions = new GoogleSignInOptions(3, new ArrayList<>(scopes), defaultOptions.v, defaultOptions.w,
                defaultOptions.x, defaultOptions.y, defaultOptions.z, defaultOptions.A,
                GoogleSignInOptions.C(defaultOptions.B), defaultOptions.C);
        // google sign in client
        w5.o.h(signInOptions);
        googleSignInClient = new GoogleAuthClient(h(), signInOptions);

        // Setup Tab Layout
        // movie
        TabLayout.Tab movieTab = binding.tabLayout.j();
        movieTab.c("Movies");
        movieTab.a(R.drawable.ic_post_selected);
        binding.tabLayout.b(movieTab);
        // series
        TabLayout.Tab seriesTab = binding.tabLayout.j();
        seriesTab.c("Series");
        seriesTab.a(R.drawable.ic_video);
        binding.tabLayout.b(seriesTab);

        // tab layout view pager
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // set colors to tabs
        // set gravity for tab icons: tab 0 towards the end, tab 1 towards the start
        binding.tabLayout.i(0).a.setColorFilter(p().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        binding.tabLayout.i(0).h.setGravity(0x800015);
        // The 50px padding sits on the side facing the other tab: right for tab 0, left for tab 1.
        // This pulls both icons toward the divider between them.
        binding.tabLayout.i(0).h.setPadding(0, 0, 50, 0);
        binding.tabLayout.i(1).a.setColorFilter(p().getColor(R.color.color1), PorterDuff.Mode.SRC_IN);
        binding.tabLayout.i(1).h.setGravity(0x800013);
        binding.tabLayout.i(1).h.setPadding(50, 0, 0, 0);
        // The cast assumes the first child of the TabLayout is a LinearLayout holding the tab
        // views.
        LinearLayout tlh = (LinearLayout) binding.tabLayout.getChildAt(0);
        // SHOW_DIVIDER_MIDDLE draws dividers only between children, so two tabs give exactly one
        // divider.
        tlh.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(p().getColor(R.color.color1));
        // The divider is 4px wide and 1px tall in color1. Its visible height comes from the strip
        // it is drawn in.
        gd.setSize(4, 1);
        tlh.setPadding(10, 30, 10, 30);
        tlh.setDividerDrawable(gd);

        // pager adapter
        h();
        // The adapter is built after both tabs are added, so getTabCount() passes 2 here. Adding
        // or removing a tab above changes the page count the adapter receives.
        pagerAdapter = new MainPagerAdapter(i(), binding.tabLayout.getTabCount());
        binding.viewPager.setAdapter(pagerAdapter);
        // The pager updates the tab layout through this listener, and the tab listener below moves
        // the pager. Together they keep swipes and taps in step.
        binding.viewPager.b(new TabLayout.h_2(binding.tabLayout));
        binding.tabLayout.a(new TabLayout.d_2() {
            @Override
            public void b(TabLayout.Tab tab) {
                // The value in tab.d is used both as the pager item and as the key for the icon
                // layout. Tab order above must therefore match the adapter's page order: Movies at
                // 0, Series at 1.
                binding.viewPager.setCurrentItem(tab.d);

                // set icon colors
                int color = p().getColor(R.color.white);
                tab.a.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                // set gravity for tab icons: tab 0 towards the end, tab 1 towards the start
                if (tab.d == 0){
                    tab.h.setGravity(0x800015);
                    tab.h.setPadding(0, 0, 50, 0);
                }
                else {
                    tab.h.setGravity(0x800013);
                    tab.h.setPadding(50, 0, 0, 0);
                }
            }

            // Resets this tab's icon to color1 and its position-based layout. It then calls o() on
            // the adapter of the page at this position.
            @Override
            public void c(TabLayout.Tab tab) {
                // set icon colors
                int color = p().getColor(R.color.color1);
                tab.a.setColorFilter(color, PorterDuff.Mode.SRC_IN);

                // set gravity for tab icons: tab 0 towards the end, tab 1 towards the start
                if (tab.d == 0){
                    tab.h.setGravity(0x800015);
                    tab.h.setPadding(0, 0, 50, 0);
                }
                else {
                    tab.h.setGravity(0x800013);
                    tab.h.setPadding(50, 0, 0, 0);
                }

                // MyMovieFragment.adapter and UserSeriesFragment.adapter are static fields.
                // Whichever one matches the fragment at this position must already be set, or
                // calling o() throws.
                Fragment fragment = pagerAdapter.j(tab.d);
                if (fragment instanceof MyMovieFragment)
                    MyMovieFragment.adapter.o();
                else if (fragment instanceof UserSeriesFragment)
                    UserSeriesFragment.adapter.o();
            }

            @Override
            public void a() {

            }
        });


        binding.ivMore.setVisibility(View.VISIBLE);
        binding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.disableTemporarily(view);
                ContextThemeWrapper wrapper = new ContextThemeWrapper(h(), R.style.YOURSTYLE);
                PopupMenu popupMenu = new PopupMenu(wrapper, view);
                popupMenu.getMenuInflater().inflate(R.menu.option_my_profile, popupMenu.getMenu());

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem view) {

                        Bundle bundle = new Bundle();

                        // Only the two known items fall through to the analytics call below. Any
                        // other item returns false and logs nothing.
                        switch (view.getItemId()) {
                            case R.id.mSignOut: {

                                // Not cancelable: the dialog closes only through its own two
                                // buttons.
                                Dialog dialog = new Dialog(k(), R.style.DialogStyle1);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(false);
                                dialog.setContentView(R.layout.dialog_logout);
                                LinearLayout mDialog = dialog.findViewById(R.id.ll_dialog);
                                TextView mTvCancel = dialog.findViewById(R.id.tv_cancle);
                                TextView mTvOk = dialog.findViewById(R.id.tv_ok);
                                TextView mTvMsg = dialog.findViewById(R.id.mTvMsg);

                                // The sign-out dialog shows only its title and buttons. The delete
                                // dialog below reuses the same layout but fills in the message.
                                mTvMsg.setVisibility(View.GONE);

                                mTvOk.setTextColor(p().getColor(R.color.white));
                                mTvOk.setTextColor(p().getColor(R.color.white));
                                mDialog.setBackgroundColor(p().getColor(R.color.white));

                                mTvCancel.setOnClickListener(new DismissDialogClickListener2(dialog));


                                mTvOk.setOnClickListener(new SignOutClickListener2(MyProfileFragment.this, dialog));
                                dialog.show();
                                // The event is recorded when the confirmation dialog opens, not
                                // when the user confirms. Cancelling still counts as a SignOut
                                // press.
                                bundle.putString("Button", "SignOut");
                            }
                            break;
                            case R.id.mDeleteAc: {

                                Dialog dialog = new Dialog(k(), R.style.DialogStyle1);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(false);
                                dialog.setContentView(R.layout.dialog_logout);
                                LinearLayout mDialog = dialog.findViewById(R.id.ll_dialog);
                                TextView mTvCancel = dialog.findViewById(R.id.tv_cancle);
                                TextView mTvOk = dialog.findViewById(R.id.tv_ok);
                                TextView mTvTitle = dialog.findViewById(R.id.mTvTitle);
                                TextView mMessage = dialog.findViewById(R.id.mTvMsg);

                                // Title, message and confirm label are overwritten on the shared
                                // dialog_logout layout. The sign-out dialog keeps the layout's own
                                // title and button text.
                                mTvTitle.setText(p().getString(R.string.are_you_sure_to_delete_ac));
                                mMessage.setText(p().getString(R.string.delete_ac_notes));
                                mTvOk.setText(p().getString(R.string.yes));

                                mTvOk.setTextColor(p().getColor(R.color.white));
                                mDialog.setBackgroundColor(p().getColor(R.color.white));

                                mTvCancel.setOnClickListener(new CloseDialogClickListener(dialog));


                                mTvOk.setOnClickListener(new DeleteAccountClickListener3(MyProfileFragment.this, dialog));
                                dialog.show();
                                // As with sign-out, this is logged when the dialog opens, whatever
                                // the user then chooses.
                                bundle.putString("Button", "DeleteAccount");
                            }
                            break;
                            default:
                                return false;
                        }

                        // Log event to Firebase
                        analytics.a(bundle, "MyProfile");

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
                Intent intent = new Intent(k(), EditProfileActivity.class);
                b0(intent);
            }
        });

        binding.llUserFollower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.disableTemporarily(view);
                Intent intent = new Intent(h(), UserFollowersActivity.class);
                intent.putExtra("user_id", userId);
                intent.putExtra("name", userName);
                // Both follower entries open the same activity with the same extras. They differ
                // only in "value": 1 here, 2 in the following handler.
                intent.putExtra("value", 1);
                b0(intent);
            }
        });

        binding.llUserFollowing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.disableTemporarily(view);
                Intent intent = new Intent(h(), UserFollowersActivity.class);
                intent.putExtra("user_id", userId);
                intent.putExtra("name", userName);
                intent.putExtra("value", 2);
                b0(intent);
            }
        });
    }

    @Override
    public void H() {
        W = true;
        try {
            // A NullPointerException from unregistering is caught and printed, so this method
            // still completes.
            InternetConnectionBroadcast.unregisterReceiver(h(), internetReceiver);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every call logs a page view, rereads the user id and creates and registers a new receiver.
     * H() unregisters only the receiver currently held in internetReceiver, so calls to J() and
     * H() are expected to alternate.
     */
    @Override
    public void J() {
        W = true;

        // Log event to Firebase
        Bundle bundle = p0_2.c("Page", "MyProfile");
        analytics.a(bundle, "PageView");

        // The id is read again here, so a change stored since setListeners() ran is picked up
        // before the follower screens use it.
        userId = UserPrefs.getUserId(h());

        internetReceiver = new InternetConnectionBroadcast(h(), new InternetConnectionBroadcast.ConnectionListener() {
            @Override
            public void onConnectionChanged(boolean isConnected) {
                // Only a connected state triggers a load. Each time the connection returns, the
                // dialog is shown again and a new request is queued.
                if (isConnected) {
                    // With a delay of 0 the runnable still runs on a later turn of the looper, not
                    // inside this callback. A Handler built with no arguments uses the looper of
                    // the calling thread, so that thread must have one.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The dialog is shown before the request is queued, so it covers the
                            // screen for the whole time the request is pending.
                            progressDialog.show();
                            String url = "http://203.0.113.10:8010/showinduser/1";
                            MovieRequest request =
                                    new MovieRequest(MyProfileFragment.this, url, new ProfileResponseListener(MyProfileFragment.this), new ProfileErrorListener(MyProfileFragment.this));
                            // The queue is obtained with AppClass.appContext rather than this
                            // fragment's context, so it does not depend on this fragment's
                            // lifecycle.
                            RequestQueueHolder.getInstance(AppClass.appContext).addToRequestQueue(request);
                        }
                    }, 0);
                }
            }
        });

        InternetConnectionBroadcast.registerReceiver(h(), internetReceiver);

    }

}
