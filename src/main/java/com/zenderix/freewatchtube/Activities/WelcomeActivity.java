/*
 * Shows the first-run language picker. It inflates activity_welcome, checks that each required
 * child view exists, builds the binding, logs a page view, and loads a native ad whose layout
 * depends on the screen height in dp. Each time the connection broadcast reports connectivity,
 * languages are requested from the network and shown in a three-column grid. Tapping a language
 * toggles it in the shared AppClass.pendingTitles collection, and the gray or red button shows
 * depending on whether that collection is empty. The connection receiver is registered in onCreate
 * and removed in onDestroy.
 */
package com.zenderix.freewatchtube.Activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenderix.freewatchtube.BroadCasts.InternetConnectionBroadcast;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import app.config.AppConfig;
import app.listener.FilterListener;
import app.model.GenreInfo;
import app.ui.LanguageRequest;
import app.ui.ContinueClickListener;
import app.ui.LanguageResponseListener;
import app.ui.NativeAdLoadCallback;
import app.ui.NativeAdLoadedListener;
import app.ui.NativeAdLoadedListener2;
import app.ui.SelectLanguageClickListener;
import app.ui.WelcomeErrorListener;
import app.ui2.WelcomeLanguageAdapter;
import app.ui4.WelcomeBinding;

import network.RequestQueueHolder;

import java.util.ArrayList;

public class WelcomeActivity extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;

    public WelcomeBinding binding;
    public SharedPreferences.Editor prefsEditor;
    public ArrayList<GenreInfo> languageList;
    public WelcomeLanguageAdapter languageAdapter;
    public FilterListener filterListener;
    /**
     * Holds the language from the latest tap, whether that tap added or removed it.
     */
    public String selectedLanguage;
    public FrameLayout adPlaceholder;
    /**
     * Checked before requesting an ad, and an existing ad is shown in the small layout.
     */
    public NativeAd nativeAd;
    public FirebaseAnalytics analytics;
    public InternetConnectionBroadcast connectionBroadcast;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefsEditor = getSharedPreferences("MySharedPref22", MODE_PRIVATE).edit();
        // An interstitial already held in AppConfig is shown over this screen before the layout is
        // built.
        if (AppConfig.interstitialAd != null) {
            AppConfig.interstitialAd.show(this);
        }

        // Inflate the layout and make sure every required child view is present
        View rootView = getLayoutInflater().inflate(R.layout.activity_welcome, null, false);
        // Stays null unless every lookup in the labeled block succeeds, so null afterwards means a
        // required view is missing.
        WelcomeBinding viewBinding = null;
        // Keeps the last id tried, so the error can name the view that was not found.
        int id;
        missingId:
        {
            id = R.id.ad_app_icon;
            // Views such as the ad icon are checked but not kept, because the binding only stores
            // the views this activity uses directly.
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.ad_app_icon1;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.ad_body;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.ad_body1;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.ad_call_to_action;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.ad_headline;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.ad_media;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.ad_media1;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.btnGray;
            ImageView btnGray = ViewBindings.findChildViewById(rootView, id);
            if (btnGray == null) break missingId;
            id = R.id.btnRed;
            ImageView btnRed = ViewBindings.findChildViewById(rootView, id);
            if (btnRed == null) break missingId;
            id = R.id.fl_adplaceholder;
            FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder == null) break missingId;
            id = R.id.header;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.layoutAdsView;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            id = R.id.layoutShimmerView;
            ShimmerFrameLayout layoutShimmerView = ViewBindings.findChildViewById(rootView, id);
            if (layoutShimmerView == null) break missingId;
            id = R.id.layoutShimmerViewSmall;
            ShimmerFrameLayout layoutShimmerViewSmall = ViewBindings.findChildViewById(rootView, id);
            if (layoutShimmerViewSmall == null) break missingId;
            id = R.id.mCardNative;
            RelativeLayout mCardNative = ViewBindings.findChildViewById(rootView, id);
            if (mCardNative == null) break missingId;
            id = R.id.mProgress;
            ProgressBar mProgress = ViewBindings.findChildViewById(rootView, id);
            if (mProgress == null) break missingId;
            id = R.id.rvLanguage;
            RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rvLanguage == null) break missingId;
            id = R.id.text;
            if (ViewBindings.findChildViewById(rootView, id) == null) break missingId;
            // Reached only when no break was taken, so every argument is non-null here.
            viewBinding = new WelcomeBinding((RelativeLayout) rootView, btnGray, btnRed, flAdplaceholder,
                    layoutShimmerView, layoutShimmerViewSmall, mCardNative, mProgress, rvLanguage);
        }
        if (viewBinding == null) {
            // Fails fast with the resource name of the missing view instead of letting a null view
            // crash later.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        binding = viewBinding;
        setContentView(rootView);

        // Analytics Configuration
        analytics = FirebaseAnalytics.getInstance(this);

        // Screen View
        Bundle params = new Bundle(); params.putString("Page", "Main Movie Language");
        // A PageView event is recorded with Page set to Main Movie Language on every creation,
        // including recreation after a configuration change.
        analytics.logEvent("PageView", params);

        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        // The screen height in pixels; dividing by
        // density gives dp, for example 2400 px / 3.0 = 800 dp.
        float heightPixels = getResources().getDisplayMetrics().heightPixels;
        float screenDensity = getResources().getDisplayMetrics().density;
        float dpHeight = heightPixels / screenDensity;

        // An ad unit id from AppConfig takes priority over the string resource.
        String adUnitId = AppConfig.languageNativeAdId == null ? getString(R.string.language_native) : AppConfig.languageNativeAdId;
        // Taller screens get the large shimmer and listener; shorter ones get the small variant.
        // For example, 2400 px at density 3.0 is 800 dp, which is above 653 and takes the large
        // path, while 1920 px at 3.0 is 640 dp and takes the small path.
        if (dpHeight > 653) {
            // The native card is hidden on both paths, and only a shimmer placeholder shows while
            // the ad loads.
            binding.mCardNative.setVisibility(View.GONE);
            binding.layoutShimmerView.setVisibility(View.VISIBLE);
            NativeAdLoadedListener2 nativeAdListener = new NativeAdLoadedListener2(this);
            NativeAdLoadCallback adCallback = new NativeAdLoadCallback(this, adUnitId);
            AdLoader adLoader = new AdLoader.Builder(this, adUnitId).forNativeAd(nativeAdListener).withAdListener(adCallback).build();
            adLoader.loadAd(new AdRequest(new AdRequest.Builder()));
            
        } else {
            binding.mCardNative.setVisibility(View.GONE);
            binding.layoutShimmerViewSmall.setVisibility(View.VISIBLE);
            NativeAdLoader nativeAdLoader = new NativeAdLoader(this, adUnitId);
            NativeAdLoadedListener nativeAdLoadedListener = new NativeAdLoadedListener(this);
            AdLoader adLoader = new AdLoader.Builder(this, adUnitId).forNativeAd(nativeAdLoadedListener).withAdListener(nativeAdLoader).build();
            // A new request is made only when no ad is held yet.
            if (nativeAd == null) {
                adLoader.loadAd(new AdRequest(new AdRequest.Builder()));
            }


            // If an ad is already held, it is inflated into the small unified layout and replaces
            // anything already in the placeholder.
            if (nativeAd != null) {
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_small, null);
                populateNativeAdView(nativeAd, adView);
                adPlaceholder.removeAllViews();
                adPlaceholder.addView(adView);
            }
        }

        binding.btnRed.setOnClickListener(new ContinueClickListener(this));
        // Gray is the starting state, matching an empty pendingTitles collection.
        binding.btnGray.setOnClickListener(new SelectLanguageClickListener(this));
        binding.btnGray.setVisibility(View.VISIBLE);

        // Each tap toggles membership. For example, tapping a language not in the collection adds
        // it, the size becomes 1, and the red button shows; tapping it again removes it, the size
        // becomes 0, and the gray button returns.
        filterListener = new FilterListener() {
            @Override
            public void onLanguageSelected(String language) {
                selectedLanguage = language;
                // The collection is static in AppClass, so selections left there from earlier
                // survive into this screen.
                if (AppClass.pendingTitles.contains(language)) {
                    AppClass.pendingTitles.remove(selectedLanguage);
                } else {
                    AppClass.pendingTitles.add(selectedLanguage);
                }
                if (AppClass.pendingTitles.size() == 0) {
                    binding.btnGray.setVisibility(View.VISIBLE);
                    binding.btnRed.setVisibility(View.GONE);
                } else {
                    binding.btnGray.setVisibility(View.GONE);
                    binding.btnRed.setVisibility(View.VISIBLE);
                }
            }

            // Genre and category callbacks are left empty because this screen only picks
            // languages.
            @Override
            public void onGenreSelected(String language) {

            }

            @Override
            public void onCategorySelected(String language) {

            }
        };
        // Starts empty; the adapter is given this same list instance.
        languageList = new ArrayList<>();
        languageAdapter = new WelcomeLanguageAdapter(this, languageList, filterListener);
        // GridLayoutManager extends LinearLayoutManager, so three columns fit the declared type.
        LinearLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvLanguage.setLayoutManager(manager);
        // Turns off motion-event splitting so a multi-finger touch cannot select two grid cells at
        // once.
        binding.rvLanguage.setMotionEventSplittingEnabled(false);
        binding.rvLanguage.setAdapter(languageAdapter);
        connectionBroadcast = new InternetConnectionBroadcast(this, new InternetConnectionBroadcast.ConnectionListener() {
            @Override
            public void onConnectionChanged(boolean connected) {
                // Disconnects are ignored. Each reported connection queues a new language request
                // after 500 ms and shows the progress bar first.
                if (connected) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.mProgress.setVisibility(View.VISIBLE);
                            LanguageRequest languageRequest = new LanguageRequest(WelcomeActivity.this, new LanguageResponseListener(WelcomeActivity.this), new WelcomeErrorListener(WelcomeActivity.this));
                            // The request goes into the queue shared through RequestQueueHolder,
                            // and its success and error listeners are bound to this activity.
                            RequestQueueHolder.getInstance(WelcomeActivity.this).add(languageRequest);
                        }
                    }, 500);
                }
            }
        });
        // Paired with the unregister call in onDestroy so the receiver does not outlive the
        // activity.
        InternetConnectionBroadcast.registerReceiver(this, connectionBroadcast);
    }

    /**
     * Binds a native ad to a NativeAdView inflated from a layout that contains these ids. The
     * asset views must be registered before they are read back through the getters below.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // The headline and media are always set, so the ad must provide them.
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // A missing body or call to action is made INVISIBLE, which keeps its space in the layout.
        // A missing icon is made GONE, which collapses it.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Called last, so the ad SDK attaches to views that are already filled in.
        adView.setNativeAd(nativeAd);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Also closes every activity below this one in the task, so going back leaves the app.
        finishAffinity();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        InternetConnectionBroadcast.unregisterReceiver(WelcomeActivity.this, connectionBroadcast);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
