/*
 * Holds the intro screen's views: a ViewPager with a TabLayout, an ad container, three Shimmer
 * layouts, the explore layout, a back image, and the privacy row with its text. Every field is set
 * once from the constructor's arguments and is never reassigned.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

/** The views of activity_intro that the intro screen uses. */
public final class IntroBinding {

    public final RelativeLayout rootView;
    public final FrameLayout adContainer;
    /**
     * The three ShimmerFrameLayout fields come from the Facebook Shimmer library; such a layout
     * animates a shimmer over its children while its shimmer is started.
     */
    public final ShimmerFrameLayout shimmerPage2;
    public final ShimmerFrameLayout shimmerPage3;
    public final ShimmerFrameLayout shimmerSmallPage3;
    public final ImageView backScreen;
    public final RelativeLayout explore;
    public final LinearLayout privacyLayout;
    public final TabLayout tabLayout;
    public final TextView policyText;
    /**
     * viewPager is the older AndroidX ViewPager, not ViewPager2. It is driven by a PagerAdapter,
     * and TabLayout can be linked to it through setupWithViewPager.
     */
    public final ViewPager viewPager;

    /**
     * Arguments are stored in the order given, with no lookups or null checks.
     */
    public IntroBinding(RelativeLayout rootView, FrameLayout adContainer, ShimmerFrameLayout shimmerPage2,
                        ShimmerFrameLayout shimmerPage3, ShimmerFrameLayout shimmerSmallPage3, ImageView backScreen,
                        RelativeLayout explore, LinearLayout privacyLayout, TabLayout tabLayout, TextView policyText,
                        ViewPager viewPager) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.shimmerPage2 = shimmerPage2;
        this.shimmerPage3 = shimmerPage3;
        this.shimmerSmallPage3 = shimmerSmallPage3;
        this.backScreen = backScreen;
        this.explore = explore;
        this.privacyLayout = privacyLayout;
        this.tabLayout = tabLayout;
        this.policyText = policyText;
        this.viewPager = viewPager;
    }
}
