/*
 * Runs the app's main screen: a bottom navigation bar over a ViewPager2 of seven fragments, a
 * no-internet layout, banner and full-screen ads, and an exit dialog. onCreate binds the layout
 * and registers an InternetConnectionBroadcast. The pager, adapter and navigation listeners are
 * built only from that receiver's connected callback, either at once or after
 * AppConfig.fullScreenAd is dismissed or fails to show. Navigation clicks map to pager pages, and
 * pages 5 and 6 are sign-in prompts. Through onPositionSelected they start SignInActivity, and
 * onActivityResult moves to page 2 or 4 once the user is logged in. The static binding and
 * instance fields are shared with the static helpers here and with other classes.
 */
package com.zenderix.freewatchtube.Activities;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zenderix.freewatchtube.BroadCasts.InternetConnectionBroadcast;
import com.zenderix.freewatchtube.R;

import app.config.AppConfig;

import app.ui.ExitConfirmListener;
import app.ui.MainAdListener;
import app.ui.ExitDialogDismissListener;
import app.ui.MainLayoutListener;
import app.ui.MainLayoutListener2;
import app.ui.MainLayoutListenerAlt;
import app.ui.MainPageChangeListener;

import app.ui2.MainActivityPagerAdapter;

import app.ui3.CategoryFragment;
import app.ui3.CreatePostFragment;
import app.ui3.FirstTimeLoginFragment;
import app.ui3.HomeMovieFragment;
import app.ui3.HomeTabFragment;
import app.ui3.LoginUserFragment;
import app.ui3.MyProfileFragment;
import app.ui3.SearchFragment;
import app.ui3.SettingsFragment;

import java.util.ArrayList;

import app.ui4.ActivityMainBinding;

import app.util.AppUtils;
import app.util.UserPrefs;

/**
 * Implements FirstTimeLoginFragment.ItemSelectionListener so the sign-in prompt pages can report
 * their position back, and View.OnClickListener so setNavClickListeners can route every navigation
 * tap to onClick.
 */
public class MainActivity extends AppCompatActivity implements FirstTimeLoginFragment.ItemSelectionListener, View.OnClickListener {
    /**
     * Static so the static helpers (setupViewPager, setNavClickListeners, selectPage) and other
     * classes can reach the views. It stays null until onCreate has found every required view, and
     * it is replaced each time onCreate runs.
     */
    public static ActivityMainBinding binding;
    public ArrayList<Fragment> fragments;
    public HomeTabFragment homeFragment;
    public CategoryFragment browseFragment;
    public CreatePostFragment createPostFragment;
    public SettingsFragment settingsFragment;
    public MyProfileFragment profileFragment;
    public FirstTimeLoginFragment createLoginFragment;
    public LoginUserFragment profileLoginFragment;

    /**
     * Static navigation state; onClick resets it to 0 whenever it routes a logged-out user to a
     * sign-in prompt page.
     */
    public static int selectedIndex = 0;
    /**
     * Set to this in onCreate only after setContentView, so it stays null if a required view is
     * missing.
     */
    public static MainActivity instance;
    public InternetConnectionBroadcast connectionReceiver;
    /**
     * Created on the first connected setup and added to adContainer; a null value is what marks
     * that setup as not yet done. setupTopAd expects it to be non-null.
     */
    public AdView topBannerAd;
    /**
     * Created together with topBannerAd and replaced by setupExitAd. onBackPressed shows the exit
     * dialog only while this is non-null.
     */
    public AdView exitBannerAd;

    public LinearLayout adContainer;
    /**
     * Built on the first back press that reaches the exit step, then reused for every later one.
     */
    public BottomSheetDialog exitDialog;
    public boolean initialized = false;

    /**
     * Registers the result callback during construction, because the AndroidX Activity Result API
     * requires registration before the activity reaches the STARTED state.
     */
    public MainActivity() {
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        registerForActivityResult(contract, new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult result) {
                try {
                    result.getData().getData();
                    // the result is never handled; this exception is swallowed below
                    throw null;
                } catch (Exception e) {
                    return;
                }
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent, so the root keeps its own layout and later becomes the content
        // view itself.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Holds the id currently being looked up. When a break leaves the block, the message at
        // the end names exactly that view. For example, if btnHome is absent, missingId is
        // R.id.btnHome at the break.
        int missingId = R.id.ad_view_container;
        // Looks up the layout's views, stopping at the first one that is missing
        bindViews:
        {
            // ad_view_container and bottom_nav are only checked for presence and are not passed to
            // the binding; the ad container is fetched again after setContentView.
            if (ViewBindings.findChildViewById(view, R.id.ad_view_container) == null) {
                break bindViews;
            }
            missingId = R.id.bottom_nav;
            if (ViewBindings.findChildViewById(view, R.id.bottom_nav) == null) {
                break bindViews;
            }
            missingId = R.id.browse;
            FrameLayout browse = ViewBindings.findChildViewById(view, R.id.browse);
            if (browse == null) {
                break bindViews;
            }
            missingId = R.id.btnCategory;
            ImageView btnCategory = ViewBindings.findChildViewById(view, R.id.btnCategory);
            if (btnCategory == null) {
                break bindViews;
            }
            missingId = R.id.btnHome;
            ImageView btnHome = ViewBindings.findChildViewById(view, R.id.btnHome);
            if (btnHome == null) {
                break bindViews;
            }
            missingId = R.id.btnProfile;
            ImageView btnProfile = ViewBindings.findChildViewById(view, R.id.btnProfile);
            if (btnProfile == null) {
                break bindViews;
            }
            missingId = R.id.btnSetting;
            ImageView btnSetting = ViewBindings.findChildViewById(view, R.id.btnSetting);
            if (btnSetting == null) {
                break bindViews;
            }
            missingId = R.id.create;
            LinearLayout create = ViewBindings.findChildViewById(view, R.id.create);
            if (create == null) {
                break bindViews;
            }
            missingId = R.id.home;
            FrameLayout home = ViewBindings.findChildViewById(view, R.id.home);
            if (home == null) {
                break bindViews;
            }
            missingId = R.id.noInternetLayout;
            LinearLayout noInternetLayout = ViewBindings.findChildViewById(view, R.id.noInternetLayout);
            if (noInternetLayout == null) {
                break bindViews;
            }
            missingId = R.id.profile1;
            FrameLayout profile1 = ViewBindings.findChildViewById(view, R.id.profile1);
            if (profile1 == null) {
                break bindViews;
            }
            missingId = R.id.setting;
            FrameLayout setting = ViewBindings.findChildViewById(view, R.id.setting);
            if (setting == null) {
                break bindViews;
            }
            missingId = R.id.vPager;
            ViewPager2 vPager = ViewBindings.findChildViewById(view, R.id.vPager);
            if (vPager == null) {
                break bindViews;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type throws ClassCastException here.
            LinearLayout root = (LinearLayout) view;
            binding = new ActivityMainBinding(root, browse, btnCategory, btnHome, btnProfile, btnSetting,
                    create, home, noInternetLayout, profile1, setting, vPager);
            setContentView(root);
            instance = this;

            // Looked up through the activity, which works only because setContentView has already
            // attached the inflated tree.
            adContainer = findViewById(R.id.ad_view_container);

            // Runs on every connectivity change. Each change to connected repeats the whole setup,
            // building a new pager adapter; the banners are made and topBannerAd is added to adContainer
            // only the first time. A change to disconnected only swaps which of the pager and
            // noInternetLayout is visible.
            InternetConnectionBroadcast.ConnectionListener connectionListener = new InternetConnectionBroadcast.ConnectionListener() {
                @Override
                public final void onConnectionChanged(boolean isConnected) {
                    if (isConnected) {
                        // When a full-screen ad is waiting, the pager setup is deferred until the
                        // ad is dismissed or fails to show. Until then the layout stays as
                        // inflated.
                        if (AppConfig.fullScreenAd != null) {
                            AppConfig.fullScreenAd.show(MainActivity.this);
                            AppConfig.fullScreenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    binding.vPager.setVisibility(View.VISIBLE);
                                    binding.noInternetLayout.setVisibility(View.GONE);

                                    // The null check keeps this block to one run. Adding the same
                                    // AdView to adContainer a second time would throw
                                    // IllegalStateException, because it would already have a
                                    // parent.
                                    if (topBannerAd == null) {
                                        topBannerAd = new AdView(MainActivity.this);
                                        exitBannerAd = new AdView(MainActivity.this);
                                        adContainer.addView(topBannerAd);
                                    }

                                    adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new MainLayoutListener2(MainActivity.this));
                                    // Recreates all seven fragments and a new adapter on every
                                    // connected event, so the fragment fields always point at the
                                    // latest set.
                                    setupViewPager(MainActivity.this);

                                    setNavClickListeners(MainActivity.this);

                                    checkNetwork();

                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                    try {
                                        ArrayList list = (ArrayList) MainActivity.this.getIntent().getSerializableExtra("key");
                                        ArrayList listCat = (ArrayList) MainActivity.this.getIntent().getSerializableExtra("keycat");
                                        ArrayList listGenre = (ArrayList) MainActivity.this.getIntent().getSerializableExtra("keygenre");
                                    } catch (NullPointerException e) {
                                        // the extras are optional
                                    }

                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {

                                    // The failure path does the same work as the dismissal path,
                                    // so a full-screen ad that cannot be shown still leads to a
                                    // usable screen.
                                    binding.vPager.setVisibility(View.VISIBLE);
                                    binding.noInternetLayout.setVisibility(View.GONE);

                                    if (topBannerAd == null) {
                                        topBannerAd = new AdView(MainActivity.this);
                                        exitBannerAd = new AdView(MainActivity.this);

                                        adContainer.addView(topBannerAd);
                                    }

                                    adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new MainLayoutListenerAlt(MainActivity.this));

                                    setupViewPager(MainActivity.this);


                                    setNavClickListeners(MainActivity.this);

                                    checkNetwork();

                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                    try {
                                        ArrayList list = (ArrayList) MainActivity.this.getIntent().getSerializableExtra("key");
                                        ArrayList listCat = (ArrayList) MainActivity.this.getIntent().getSerializableExtra("keycat");
                                        ArrayList listGenre = (ArrayList) MainActivity.this.getIntent().getSerializableExtra("keygenre");
                                    } catch (NullPointerException e) {
                                        // the extras are optional
                                    }
                                }
                            });
                        } else {

                            // No full-screen ad is pending, so the same setup runs immediately.
                            binding.vPager.setVisibility(View.VISIBLE);
                            binding.noInternetLayout.setVisibility(View.GONE);

                            if (topBannerAd == null) {
                                topBannerAd = new AdView(MainActivity.this);
                                exitBannerAd = new AdView(MainActivity.this);

                                adContainer.addView(topBannerAd);
                            }

                            // Each branch adds a new global layout listener on every connected
                            // event, of type MainLayoutListener here, MainLayoutListener2 after
                            // dismissal and MainLayoutListenerAlt after a failed show.
                            adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new MainLayoutListener(MainActivity.this));

                            setupViewPager(MainActivity.this);

                            setNavClickListeners(MainActivity.this);

                            checkNetwork();

                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                            try {
                                ArrayList list = (ArrayList) MainActivity.this.getIntent().getSerializableExtra("key");
                                ArrayList listCat = (ArrayList) MainActivity.this.getIntent().getSerializableExtra("keycat");
                                ArrayList listGenre = (ArrayList) MainActivity.this.getIntent().getSerializableExtra("keygenre");
                            } catch (NullPointerException e) {
                                return;
                            }
                        }

                    } else {

                        // On disconnect, only the visibility changes. The adapter, fragments and
                        // banners stay in place and are rebuilt on the next connected event.
                        binding.vPager.setVisibility(View.GONE);
                        binding.noInternetLayout.setVisibility(View.VISIBLE);


                    }
                }
            };

            // Pager setup runs only through this listener, so the main content appears only after
            // the receiver reports a connected state. onDestroy unregisters the receiver.
            connectionReceiver = new InternetConnectionBroadcast(this, connectionListener);
            InternetConnectionBroadcast.registerReceiver(this, connectionReceiver);
            // Reached only when every required view was found; the return skips the exception
            // below.
            return;
        }
        // getResourceName gives the full "package:id/name" form, so the message reads like
        // "Missing required view with ID: <package>:id/btnHome".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


    /**
     * Configures and loads the top banner, using AppConfig.mainBannerId when it is set and
     * otherwise the main_banner string resource. It requires topBannerAd to exist already, which
     * the connected setup guarantees.
     */
    public static void setupTopAd(MainActivity mainActivity) {
        String adId = AppConfig.mainBannerId;
        if (adId == null) {
            adId = mainActivity.getString(R.string.main_banner);
        }
        mainActivity.topBannerAd.setAdUnitId(adId);
        Display display = mainActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Adaptive banners take their width in dp, so pixels are divided by density. For example,
        // 1080 px at density 2.75 gives 392.7, which is truncated to 392 dp.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mainActivity, adWidth);
        mainActivity.topBannerAd.setAdSize(adSize);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        mainActivity.topBannerAd.loadAd(adRequest);
        mainActivity.topBannerAd.setAdListener(new MainAdListener(mainActivity));
    }

    /**
     * Always replaces exitBannerAd with a new fixed-size AdView, using AppConfig.exitBannerId or
     * else the exit_banner string resource. An exit dialog that onBackPressed already built keeps
     * the AdView it was given, because that view is attached only when the dialog is first
     * created.
     */
    public static void setupExitAd(MainActivity mainActivity) {
        mainActivity.exitBannerAd = new AdView(mainActivity);
        String adId = AppConfig.exitBannerId;
        if (adId == null) {
            adId = mainActivity.getString(R.string.exit_banner);
        }

        mainActivity.exitBannerAd.setAdUnitId(adId);
        mainActivity.exitBannerAd.setAdSize(AdSize.BANNER);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        mainActivity.exitBannerAd.removeAllViews();
        mainActivity.exitBannerAd.loadAd(adRequest);
    }

    // Setup ViewPager and ViewPager fragments adapter
    public static void setupViewPager(MainActivity mainActivity) {
        mainActivity.homeFragment = new HomeTabFragment();
        new HomeMovieFragment(0);
        mainActivity.browseFragment = new CategoryFragment();
        mainActivity.createPostFragment = new CreatePostFragment();
        mainActivity.settingsFragment = new SettingsFragment();
        mainActivity.profileFragment = new MyProfileFragment();
        mainActivity.createLoginFragment = new FirstTimeLoginFragment();
        mainActivity.profileLoginFragment = new LoginUserFragment();
        // Each prompt's "position" argument equals its index in the fragments list below, so the
        // page and the value it reports back stay in step.
        mainActivity.createLoginFragment.setArguments(loginPage(5));
        mainActivity.profileLoginFragment.setArguments(loginPage(6));
        mainActivity.fragments = new ArrayList<>();
        // Adding order fixes the page indices that onClick and onPositionSelected rely on: 0
        // homeFragment, 1 browseFragment, 2 createPostFragment, 3 settingsFragment, 4
        // profileFragment, 5 createLoginFragment, 6 profileLoginFragment.
        mainActivity.fragments.add(mainActivity.homeFragment);
        mainActivity.fragments.add(mainActivity.browseFragment);
        mainActivity.fragments.add(mainActivity.createPostFragment);
        mainActivity.fragments.add(mainActivity.settingsFragment);
        mainActivity.fragments.add(mainActivity.profileFragment);
        mainActivity.fragments.add(mainActivity.createLoginFragment);
        mainActivity.fragments.add(mainActivity.profileLoginFragment);
        MainActivityPagerAdapter homePagerAdapter = new MainActivityPagerAdapter(mainActivity, mainActivity.fragments);
        binding.vPager.setAdapter(homePagerAdapter);

        // A limit of 7 pages on each side keeps all seven fragments alive, so switching tabs does
        // not recreate them.
        binding.vPager.setOffscreenPageLimit(7);
        // Swiping is disabled, so pages change only through setCurrentItem: selectPage,
        // onBackPressed and onActivityResult.
        binding.vPager.setUserInputEnabled(false);
        // registers the page change callback
        binding.vPager.registerOnPageChangeCallback(new MainPageChangeListener(mainActivity));

    }

    /** The arguments of a sign-in prompt page: its position, which onPositionSelected receives. */
    private static Bundle loginPage(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        return args;
    }

    /**
     * The listener goes on the container views, not on the icon ImageViews, and onClick tells them
     * apart by container id.
     */
    public static void setNavClickListeners(MainActivity target) {
        binding.home.setOnClickListener(target);
        binding.browse.setOnClickListener(target);
        binding.create.setOnClickListener(target);
        binding.setting.setOnClickListener(target);
        binding.profile1.setOnClickListener(target);
    }

    /**
     * Static and uses the static binding, so it acts on whichever activity ran onCreate last.
     */
    public static void selectPage(int page) {
        binding.vPager.setCurrentItem(page);
    }

    /**
     * Finishes this activity and its whole task, then runs the framework's default back handling.
     * superOnBackPressed exists because a static method cannot call super on another object, and
     * calling onBackPressed here would re-enter the overridden exit logic.
     */
    public static void exitApp(MainActivity mainActivity) {
        mainActivity.finish();
        mainActivity.finishAffinity();
        mainActivity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }


    public final void checkNetwork(){
        ConnectivityManager connectivityManager=(ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if(connectivityManager.getActiveNetworkInfo()!=null){
            connectivityManager.getActiveNetworkInfo().isConnected();
        }
    }
    @Override
    public final void onUserLeaveHint() {
        // Records in the global AppConfig that the user is leaving by their own action, such as
        // pressing the home key, before the normal handling runs.
        AppConfig.userLeaveHint = 1;
        super.onUserLeaveHint();
    }
    @Override
    public final void onResume() {
        super.onResume();
        Log.d("ASD", "Main---" +" onresume");



    }


    @Override
    public final void onPositionSelected(int position) {
        Log.d("ASD", "Callback on main--" + binding.vPager.getCurrentItem());
        Intent intent;
        int requestCode;
        // Each prompt page gets its own request code so onActivityResult can tell where to go
        // after sign-in: 4433 for the create prompt (page 5) and 1122 for the profile prompt (page
        // 6). Any other position is ignored.
        if (position == 5) {
            intent = new Intent(this, SignInActivity.class);
            requestCode = 4433;
        } else if (position == 6) {
            intent = new Intent(this, SignInActivity.class);
            requestCode = 1122;
        } else {
            return;
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("Asd","oNresult ACTIVIT Main-"+requestCode);
        // The pager moves only when sign-in succeeded. Otherwise it stays on the prompt page. For
        // example, tapping profile while logged out shows page 6, which starts SignInActivity with
        // 1122. After login, this selects page 4, the profile fragment.
        if (UserPrefs.isLoggedIn(this)){
            switch (requestCode){
                case 4433: {
                    binding.vPager.setCurrentItem(2);
                    // Signals through the shared AppConfig that a login has just happened.
                    AppConfig.refreshAfterLogin=true;
                    break;
                }
                case 1122: {
                    Log.d("Asd","Setting Current 4-"+requestCode);
                    binding.vPager.setCurrentItem(4);
                    AppConfig.refreshAfterLogin=true;
                    break;
                }
            }
        }


    }
    /**
     * Clears focus in every tab and hides the keyboard using the main root view. It runs only when
     * SearchFragment has a binding, and it then also requires bindings for the category, create,
     * settings and profile fragments. If the search bar is hidden, it presses the search
     * fragment's back button to leave that state.
     */
    public final void clearAllFocus(){
        if (SearchFragment.binding!=null){
            SearchFragment.binding.rootView.clearFocus();
            ((RelativeLayout) CategoryFragment.binding.rootView).clearFocus();
            CreatePostFragment.binding.rootView.clearFocus();
            SettingsFragment.binding.rootView.clearFocus();
            MyProfileFragment.binding.rootView.clearFocus();
            AppUtils.KeyboardUtils.hideKeyboard(MainActivity.this, MainActivity.binding.rootView);
            if (SearchFragment.binding != null && SearchFragment.binding.searchBar.getVisibility() == View.GONE){
                SearchFragment.binding.btnBack.performClick();
            }
        }
    }


    @Override
    public final void onBackPressed() {

            // Back handling goes in order. Any page other than home first returns to page 0, then
            // the search fragment's hidden-bar state is unwound, and only then is exit offered.
            if (binding.vPager.getCurrentItem()!=0){
                binding.vPager.setCurrentItem(0);
                return;
            }

        // While the search fragment's searchBar is GONE, back goes to that fragment's back
        // button instead of exiting.
        if (SearchFragment.binding != null && SearchFragment.binding.searchBar.getVisibility() == View.GONE){
            SearchFragment.binding.btnBack.performClick();
              return;
        }

            // exitBannerAd exists only after the first connected setup. Before that, back press
            // leaves the app straight away through the default handling and finishAffinity.
            if (exitBannerAd != null){

                if (exitDialog == null) {
                    exitDialog = new BottomSheetDialog(this);
                    View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_exit_dialog, null);

                    exitDialog.setContentView(sheetView);
                    LinearLayout placeholder = sheetView.findViewById(R.id.li_adplaceholder);
                    placeholder.removeView(exitBannerAd);
                    placeholder.addView(exitBannerAd);
                    sheetView.findViewById(R.id.iv_ok).setOnClickListener(new ExitConfirmListener(0, this));
                    sheetView.findViewById(R.id.iv_cancle).setOnClickListener(new ExitDialogDismissListener(this));

                    // Skips showing when the activity is finishing, since a dialog cannot attach
                    // to a window that is going away. The dialog stays built for any later call.
                    if (isFinishing()) {
                        return;
                    }
                }else if (exitDialog.isShowing()) return;

                exitDialog.show();

            }else {
                super.onBackPressed();
                finishAffinity();
            }



    }

    @Override
    public void onClick(View v) {
        // Maps navigation containers to pages: home to 0, browse to 1, create to 2 (or the prompt
        // page 5 when logged out), setting to 3, and profile to 4 (or the prompt page 6 when
        // logged out).
        int id = v.getId();
        if (id == R.id.browse) {
            selectPage(1);

        } else if (id == R.id.create) {
            Log.d("ASD", "create Clickeddd");
            // A logged-out user is sent to the sign-in prompt page instead of the create page. The
            // navigation icons are reset so none of them appears selected.
            if (!UserPrefs.isLoggedIn(this)){
                selectPage(5);
                Log.d("ASD", "Profile Clickeddd 88  " + binding.vPager.getCurrentItem());
                {
                    binding.btnHome.setImageResource(R.drawable.ic_home);
                    binding.btnCategory.setImageResource(R.drawable.ic_category);
                    if (selectedIndex != 0) {
                        selectedIndex = 0;
                    }
                    binding.btnSetting.setImageResource(R.drawable.ic_setting);
                    binding.btnProfile.setImageResource(R.drawable.ic_profile);

                }
                return;
            }
            selectPage(2);
        } else if (id == R.id.home) {

            selectPage(0);

        } else if (id == R.id.setting) {

            selectPage(3);

        } else if (id == R.id.profile1) {
            if (!UserPrefs.isLoggedIn(this)) {
                selectPage(6);
                Log.d("ASD", "Profile Clickeddd 88  " + binding.vPager.getCurrentItem());
                {
                    binding.btnHome.setImageResource(R.drawable.ic_home);
                    binding.btnCategory.setImageResource(R.drawable.ic_category);
                    if (selectedIndex != 0) {
                        selectedIndex = 0;
                    }
                    binding.btnSetting.setImageResource(R.drawable.ic_setting);
                    // Unlike the create prompt, the profile prompt shows the profile icon as
                    // selected, since page 6 stands in for the profile tab.
                    binding.btnProfile.setImageResource(R.drawable.ic_profile_selected);
                }
                return;
            }
            selectPage(4);
        } else {
            return;
        }
        // Runs after every handled navigation tap, but not for the prompt paths, which return
        // earlier. Any exception, such as one from an unset searchHelper, is printed and does not
        // stop the tap.
        try{
            SearchFragment.searchHelper.reset();
            SearchFragment.searchHelper.reset();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try{
            // Wrapped in a catch so destruction continues even when unregistering fails, for
            // instance when onCreate threw before the receiver was registered.
            InternetConnectionBroadcast.unregisterReceiver(this,connectionReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
