/*
 * Shows an onboarding screen with a pager of intro pages, a privacy and terms link line, and up to
 * two native ad slots. onCreate first inflates the layout and checks that every required view ID
 * is present, throwing with the missing view's resource name if one is absent. It then wraps the
 * needed views in an IntroBinding, styles the window and logs a page-view event. Unless a stored
 * ad-free flag is true, it starts two native ad loads whose callbacks receive this activity. The
 * binding, prefsEditor and adFree are all assigned before any ad request, click listener or page
 * listener is built, so those values are set by the time those objects are handed this activity.
 * The static populateAdView fills a NativeAdView from a loaded ad.
 */
package com.zenderix.freewatchtube.Activities;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenderix.freewatchtube.R;

import androidx.core.content.res.ResourcesCompat;

import callbacks.NativeAdCallback;

import listeners.IntroAdListener;
import listeners.IntroClickListener;
import listeners.IntroPageChangeListener;

import views.ViewUtils;

import adapters.IntroPagerAdapter;

import databinding.IntroBinding;

import config.AdUnitIds;

/**
 * Intro screen activity; all of its setup happens in onCreate, and the helper that binds ad
 * content into a view is static.
 */
public class IntroActivity extends AppCompatActivity {
    /**
     * Loaded ads for the two slots; nothing in this class assigns them, and they are public, so
     * other classes can set and read them.
     */
    public NativeAd nativeAd, nativeAdPage2;
    /**
     * Ad views matching the two ad fields above, also public so other classes can reach them.
     */
    public NativeAdView nativeAdView, nativeAdViewPage2;
    /**
     * Editor on the preferences file named after the package; stays null until onCreate creates
     * it.
     */
    public SharedPreferences.Editor prefsEditor;
    /**
     * False until onCreate has created prefsEditor; it becomes true on the same step, before any
     * ad load or listener is set up.
     */
    public boolean prefsReady = false;
    /**
     * Holds the subset of views that onCreate checked for and wrapped; it is assigned only when
     * every lookup succeeded.
     */
    public IntroBinding binding;
    /**
     * Overwritten in onCreate from the stored ad-free key; while it stays false, both native ad
     * requests are made.
     */
    public boolean adFree = false;
    /**
     * Analytics instance, fetched in onCreate and used there to log one PageView event.
     */
    public FirebaseAnalytics firebaseAnalytics;


    /**
     * Static, so it can be called with any activity instance. The given view must contain children
     * with the ad_media, ad_headline, ad_body, ad_call_to_action and ad_app_icon IDs, because each
     * one is looked up by ID and then cast or dereferenced.
     */
    public static void populateAdView(IntroActivity introActivity, NativeAd nativeAd, NativeAdView nativeAdView) {

        // Registering each asset view with the NativeAdView tells the ads SDK which child shows
        // which asset. The getters used below return these same views.
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        // The media content goes into the MediaView registered two steps above. That view must be
        // a MediaView, or the earlier setMediaView call would not compile against the cast result.
        nativeAdView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        // A null value hides the body with INVISIBLE, which keeps its space so the rest of the
        // ad does not shift. The icon below uses GONE and collapses instead.
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            // GONE removes the icon's space. The body and call-to-action only go INVISIBLE and
            // keep theirs.
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            // The drawable is set before the view is made visible, so the icon never shows empty.
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        // setNativeAd comes last, so the ad is attached only after every asset view has been
        // registered and filled.
        nativeAdView.setNativeAd(nativeAd);
    }

    /**
     * Builds the whole screen in one pass; the method either reaches the return after full setup
     * or ends in the NullPointerException below.
     */
    @Override
    public final void onCreate(Bundle bundle) {


        // super.onCreate runs before any window or content setup, as AppCompatActivity requires.
        super.onCreate(bundle);
        // Inflated with no parent and not attached, so the view only gets its parent when
        // setContentView is called after every lookup has passed.
        View view = getLayoutInflater().inflate(R.layout.activity_intro, null, false);
        // The variable missingId always holds the ID of the lookup about to run, so when that lookup
        // returns null the exception at the end names that exact view. Each assignment must stay
        // before its lookup; swapping the two would report the previous view, which is present,
        // instead of the missing one.
        int missingId = R.id.ad_app_icon;
        // Each lookup is tested for null before the next one runs, so the chain stops at the first
        // absent view. Every view in the chain is required, including those not passed into the
        // binding.
        ImageView adAppIcon = ViewUtils.findView(view,R.id.ad_app_icon);
        if (adAppIcon != null) {
            missingId = R.id.ad_app_icon1;
            ImageView adAppIcon1 = ViewUtils.findView(view,R.id.ad_app_icon1);
            if (adAppIcon1 != null) {
                missingId = R.id.ad_app_iconPage2;
                ImageView adAppIconPage2 = ViewUtils.findView(view,R.id.ad_app_iconPage2);
                if (adAppIconPage2 != null) {
                    missingId = R.id.ad_body;
                    TextView adBody = ViewUtils.findView(view,R.id.ad_body);
                    if (adBody != null) {
                        missingId = R.id.ad_body1;
                        TextView adBody1 = ViewUtils.findView(view,R.id.ad_body1);
                        if (adBody1 != null) {
                            missingId = R.id.ad_body2;
                            TextView adBody2 = ViewUtils.findView(view,R.id.ad_body2);
                            if (adBody2 != null) {
                                missingId = R.id.ad_bodyPage2;
                                TextView adBodyPage2 = ViewUtils.findView(view,R.id.ad_bodyPage2);
                                if (adBodyPage2 != null) {
                                    missingId = R.id.ad_call_to_action;
                                    TextView adCallToAction = ViewUtils.findView(view,R.id.ad_call_to_action);
                                    if (adCallToAction != null) {
                                        missingId = R.id.ad_call_to_actionPage2;
                                        Button adCallToActionPage2 = ViewUtils.findView(view,R.id.ad_call_to_actionPage2);
                                        if (adCallToActionPage2 != null) {
                                            missingId = R.id.ad_headline;
                                            TextView adHeadline = ViewUtils.findView(view,R.id.ad_headline);
                                            if (adHeadline != null) {
                                                missingId = R.id.ad_headlinePage2;
                                                TextView adHeadlinePage2 = ViewUtils.findView(view,R.id.ad_headlinePage2);
                                                if (adHeadlinePage2 != null) {
                                                    missingId = R.id.ad_media;
                                                    MediaView adMedia = ViewUtils.findView(view,R.id.ad_media);
                                                    if (adMedia != null) {
                                                        missingId = R.id.ad_media1;
                                                        MediaView adMedia1 = ViewUtils.findView(view,R.id.ad_media1);
                                                        if (adMedia1 != null) {
                                                            missingId = R.id.ad_mediaPage2;
                                                            MediaView adMediaPage2 = ViewUtils.findView(view,R.id.ad_mediaPage2);
                                                            if (adMediaPage2 != null) {
                                                                missingId = R.id.ad_view_container;
                                                                FrameLayout adViewContainer = ViewUtils.findView(view,R.id.ad_view_container);
                                                                if (adViewContainer != null) {
                                                                    missingId = R.id.attr;
                                                                    TextView attr = ViewUtils.findView(view,R.id.attr);
                                                                    if (attr != null) {
                                                                        missingId = R.id.layoutShimmerViewPage2;
                                                                        ShimmerFrameLayout layoutShimmerViewPage2 = ViewUtils.findView(view,R.id.layoutShimmerViewPage2);
                                                                        if (layoutShimmerViewPage2 != null) {
                                                                            missingId = R.id.layoutShimmerViewPage3;
                                                                            ShimmerFrameLayout layoutShimmerViewPage3 = ViewUtils.findView(view,R.id.layoutShimmerViewPage3);
                                                                            if (layoutShimmerViewPage3 != null) {
                                                                                missingId = R.id.layoutShimmerViewSmallPage3;
                                                                                ShimmerFrameLayout layoutShimmerViewSmallPage3 = ViewUtils.findView(view,R.id.layoutShimmerViewSmallPage3);
                                                                                if (layoutShimmerViewSmallPage3 != null) {
                                                                                    missingId = R.id.mImgBackScreen;
                                                                                    ImageView mImgBackScreen = ViewUtils.findView(view,R.id.mImgBackScreen);
                                                                                    if (mImgBackScreen != null) {
                                                                                        missingId = R.id.mLlAd;
                                                                                        LinearLayout mLlAd = ViewUtils.findView(view,R.id.mLlAd);
                                                                                        if (mLlAd != null) {
                                                                                            missingId = R.id.mLlExplore;
                                                                                            RelativeLayout mLlExplore = ViewUtils.findView(view,R.id.mLlExplore);
                                                                                            if (mLlExplore != null) {
                                                                                                missingId = R.id.mLlExploreView;
                                                                                                LinearLayout mLlExploreView = ViewUtils.findView(view,R.id.mLlExploreView);
                                                                                                if (mLlExploreView != null) {
                                                                                                    missingId = R.id.mLlPrivacy;
                                                                                                    LinearLayout mLlPrivacy = ViewUtils.findView(view,R.id.mLlPrivacy);
                                                                                                    if (mLlPrivacy != null) {
                                                                                                        missingId = R.id.mTabLayout;
                                                                                                        TabLayout mTabLayout = ViewUtils.findView(view,R.id.mTabLayout);
                                                                                                        if (mTabLayout != null) {
                                                                                                            missingId = R.id.mTvPolicy;
                                                                                                            TextView mTvPolicy = ViewUtils.findView(view,R.id.mTvPolicy);
                                                                                                            if (mTvPolicy != null) {
                                                                                                                missingId = R.id.mViewPager;
                                                                                                                ViewPager mViewPager = ViewUtils.findView(view,R.id.mViewPager);
                                                                                                                if (mViewPager != null) {
                                                                                                                    missingId = R.id.ssdds;
                                                                                                                    TextView ssdds = ViewUtils.findView(view,R.id.ssdds);
                                                                                                                    if (ssdds != null) {
                                                                                                                        missingId = R.id.text;
                                                                                                                        RelativeLayout textLayout = ViewUtils.findView(view,R.id.text);
                                                                                                                        if (textLayout != null) {
                                                                                                                            missingId = R.id.textPage2;
                                                                                                                            RelativeLayout textLayoutPage2 = ViewUtils.findView(view,R.id.textPage2);
                                                                                                                            if (textLayoutPage2 != null) {
                                                                                                                                // Reached only when all 25 lookups returned
                                                                                                                                // non-null. The root view is cast to RelativeLayout,
                                                                                                                                // so the layout's root element must be a
                                                                                                                                // RelativeLayout.
                                                                                                                                binding = new IntroBinding((RelativeLayout) view, adViewContainer, layoutShimmerViewPage2, layoutShimmerViewPage3, layoutShimmerViewSmallPage3, mImgBackScreen, mLlExplore, mLlPrivacy, mTabLayout, mTvPolicy, mViewPager);
                                                                                                                                // The content is set from the same root that the
                                                                                                                                // binding wraps, so binding fields refer to views
                                                                                                                                // that are on screen.
                                                                                                                                setContentView((RelativeLayout) view);
                                                                                                                                Resources resources = getResources();
                                                                                                                                // The drawable is loaded with a null theme, so no
                                                                                                                                // theme attributes are resolved in it.
                                                                                                                                final Drawable drawable = ResourcesCompat.getDrawable(resources,R.drawable.ic_intro_bg,null);
                                                                                                                                // The window applies setStatusBarColor only with this
                                                                                                                                // flag. With a transparent bar, the background drawable
                                                                                                                                // set next shows behind the status bar.
                                                                                                                                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                                                                                                // Combined with the flag above, the status bar
                                                                                                                                // becomes see-through.
                                                                                                                                getWindow().setStatusBarColor(Color.TRANSPARENT);
                                                                                                                                // The intro background fills the window behind the
                                                                                                                                // content, including the area under the transparent
                                                                                                                                // status bar.
                                                                                                                                getWindow().setBackgroundDrawable(drawable);
                                                                                                                                // The ad-free flag is read once per creation from
                                                                                                                                // MySharedPref1 with a default of false, so both ad
                                                                                                                                // requests run unless the key is stored as true.
                                                                                                                                adFree = getSharedPreferences("MySharedPref1", MODE_PRIVATE).getBoolean("adFreeKey", false);
                                                                                                                                // One PageView event with Page set to IntroScreen is
                                                                                                                                // logged on every creation, so a rotation or any
                                                                                                                                // other recreation logs again.
                                                                                                                                firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                                                                                                                                Bundle params = new Bundle(); params.putString("Page", "IntroScreen");
                                                                                                                                firebaseAnalytics.logEvent("PageView", params);

                                                                                                                                // The editor is opened on a private preferences file
                                                                                                                                // whose name is the package name, which is a
                                                                                                                                // different file from MySharedPref1, read above.
                                                                                                                                prefsEditor = getSharedPreferences(getPackageName(), MODE_PRIVATE).edit();
                                                                                                                                prefsReady = true;
                                                                                                                                // The whole ad block, both loads and the placeholder
                                                                                                                                // choice, runs only when adFree is false.
                                                                                                                                if (!adFree) {
                                                                                                                                    // AdUnitIds.nativeIntroId is a static cache filled
                                                                                                                                    // once from the native_intro string resource. Later
                                                                                                                                    // creations in the same process reuse the stored
                                                                                                                                    // value and do not read the resource again.
                                                                                                                                    if (AdUnitIds.nativeIntroId == null) {
                                                                                                                                        AdUnitIds.nativeIntroId = getString(R.string.native_intro);
                                                                                                                                    }
                                                                                                                                    String introAdId = AdUnitIds.nativeIntroId;

                                                                                                                                    // Each ad load gets its own listener instance and
                                                                                                                                    // its own callback instance; the integer arguments
                                                                                                                                    // are what those classes receive for this slot.
                                                                                                                                    IntroAdListener adListener = new IntroAdListener(0);
                                                                                                                                    // loadAd only starts the request. The ad arrives
                                                                                                                                    // later through the NativeAdCallback, which holds a
                                                                                                                                    // reference to this activity.
                                                                                                                                    new AdLoader.Builder(this, introAdId).withAdListener(adListener).forNativeAd(new NativeAdCallback(this, 25)).build().loadAd(new AdRequest.Builder().build());
                                                                                                                                    // The container and the page-2 placeholder are
                                                                                                                                    // hidden while the first request is pending.
                                                                                                                                    binding.adContainer.setVisibility(View.GONE);
                                                                                                                                    binding.shimmerPage2.setVisibility(View.GONE);
                                                                                                                                    DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
                                                                                                                                    // Screen height in dp decides which placeholder is shown
                                                                                                                                    float heightDp = displayMetrics.heightPixels / displayMetrics.density;
                                                                                                                                    // heightDp is the screen height in density-independent
                                                                                                                                    // pixels. For example, 1920 px at density 3.0 gives
                                                                                                                                    // 640 dp and shows the small page-3 placeholder,
                                                                                                                                    // while 2400 px at density 2.75 gives about 873 dp
                                                                                                                                    // and shows the large one. A height of exactly 653
                                                                                                                                    // dp counts as small.
                                                                                                                                    if (heightDp > 653.0f) {
                                                                                                                                        // Tall screens get the large page-3 placeholder and
                                                                                                                                        // short ones get the small one, so exactly one of
                                                                                                                                        // the two is VISIBLE after this branch.
                                                                                                                                        binding.shimmerPage3.setVisibility(View.VISIBLE);
                                                                                                                                        binding.shimmerSmallPage3.setVisibility(View.GONE);
                                                                                                                                    } else {
                                                                                                                                        binding.shimmerPage3.setVisibility(View.GONE);
                                                                                                                                        binding.shimmerSmallPage3.setVisibility(View.VISIBLE);
                                                                                                                                    }
                                                                                                                                    // Same lazy static cache as the first ad unit,
                                                                                                                                    // filled here from the native_intro2 string
                                                                                                                                    // resource.
                                                                                                                                    if (AdUnitIds.nativeIntro2Id == null) {
                                                                                                                                        AdUnitIds.nativeIntro2Id = getString(R.string.native_intro2);
                                                                                                                                    }
                                                                                                                                    String intro2AdId = AdUnitIds.nativeIntro2Id;

                                                                                                                                    IntroAdListener secondAdListener = new IntroAdListener(1);
                                                                                                                                    // The second request starts right after the first
                                                                                                                                    // one, without waiting for it, so the two loads can
                                                                                                                                    // finish in either order.
                                                                                                                                    new AdLoader.Builder(this, intro2AdId).withAdListener(secondAdListener).forNativeAd(new NativeAdCallback(this, 24)).build().loadAd(new AdRequest.Builder().build());
                                                                                                                                }
                                                                                                                                // This runs on both paths, ad-free or not, so
                                                                                                                                // onCreate ends with the ad container and all three
                                                                                                                                // placeholders GONE. Any visibility shown after
                                                                                                                                // creation comes from code that runs later.
                                                                                                                                binding.adContainer.setVisibility(View.GONE);
                                                                                                                                binding.shimmerPage2.setVisibility(View.GONE);
                                                                                                                                binding.shimmerPage3.setVisibility(View.GONE);
                                                                                                                                binding.shimmerSmallPage3.setVisibility(View.GONE);
                                                                                                                                // The privacy and terms labels come from string
                                                                                                                                // resources, so they follow the device locale. The
                                                                                                                                // same holds for the localized "and" word placed
                                                                                                                                // between them.
                                                                                                                                String privacyLabel = getResources().getString(R.string.privacy_policy);
                                                                                                                                SpannableString privacyText = new SpannableString(privacyLabel);
                                                                                                                                // The white colour is applied over
                                                                                                                                // the whole text from 0 to its length.
                                                                                                                                privacyText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, privacyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                                                                                                String termsLabel = getResources().getString(R.string.terms_services);
                                                                                                                                SpannableString termsText = new SpannableString(termsLabel);
                                                                                                                                // The terms label gets the same full-length white
                                                                                                                                // span as the privacy label.
                                                                                                                                termsText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, termsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                                                                                                String andLabel = getResources().getString(R.string.and);
                                                                                                                                // Html.fromHtml turns the concatenated markup into
                                                                                                                                // two anchors with extra spaces around the "and"
                                                                                                                                // label between them. Each label is inserted into
                                                                                                                                // the markup as a plain string.
                                                                                                                                binding.policyText.setText(Html.fromHtml(" <a href='https://app-policies.example/privacy'> " + privacyText + "</a>   " + andLabel + "   <a href='https://app-policies.example/terms'> " + termsText + "</a>"));
                                                                                                                                // LinkMovementMethod makes the anchors in the
                                                                                                                                // TextView respond to taps; without it, the links
                                                                                                                                // would show but do nothing.
                                                                                                                                binding.policyText.setMovementMethod(LinkMovementMethod.getInstance());
                                                                                                                                // The back and explore controls share one listener
                                                                                                                                // class. They are told apart by the integer, 0 for
                                                                                                                                // back and 1 for explore, and both get this
                                                                                                                                // activity.
                                                                                                                                binding.backScreen.setOnClickListener(new IntroClickListener(this, 0));
                                                                                                                                binding.explore.setOnClickListener(new IntroClickListener(this, 1));
                                                                                                                                // The adapter is given this activity and supplies
                                                                                                                                // the intro pages to the ViewPager.
                                                                                                                                IntroPagerAdapter pagerAdapter = new IntroPagerAdapter(this);
                                                                                                                                binding.viewPager.setAdapter(pagerAdapter);
                                                                                                                                // The pager starts on the first page, index 0.
                                                                                                                                binding.viewPager.setCurrentItem(0);
                                                                                                                                // Passing false for autoRefresh means the tabs are
                                                                                                                                // built from the adapter now and are not rebuilt if
                                                                                                                                // the adapter's data changes later.
                                                                                                                                binding.tabLayout.setupWithViewPager(binding.viewPager, false);
                                                                                                                                // The item was just set to 0, so on creation the
                                                                                                                                // else branch runs: 0 fails the >= 1 test, and the
                                                                                                                                // back control is disabled and drawn at 0.5 alpha.
                                                                                                                                // Any page from index 1 up would enable it at full
                                                                                                                                // opacity.
                                                                                                                                if (binding.viewPager.getCurrentItem() >= 1) {
                                                                                                                                    binding.backScreen.setEnabled(true);
                                                                                                                                    binding.backScreen.setAlpha(1.0f);
                                                                                                                                } else {
                                                                                                                                    binding.backScreen.setEnabled(false);
                                                                                                                                    binding.backScreen.setAlpha(0.5f);
                                                                                                                                }
                                                                                                                                // The page listener is registered after
                                                                                                                                // setCurrentItem(0), so that initial selection does
                                                                                                                                // not reach it. Only later page changes are reported
                                                                                                                                // to it, along with this activity.
                                                                                                                                binding.viewPager.setOnPageChangeListener(new IntroPageChangeListener(this));
                                                                                                                                // Returning here skips the exception that follows
                                                                                                                                // the lookup chain.
                                                                                                                                return;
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
        // This is reached only when some lookup in the chain returned null, and missingId holds that
        // view's ID. The resource name comes out in package:type/entry form, so an absent ad_body1
        // would be reported under the entry ad_body1.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
