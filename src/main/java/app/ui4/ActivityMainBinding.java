/*
 * Holds the views of the main screen's layout as final fields that the constructor fills once, so
 * callers read them directly instead of looking them up again. The four bottom icons and the pager
 * are also exposed under a second set of names that point at the very same objects, so a change
 * made through either name affects one view.
 */
package app.ui4;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/** The views of activity_main: the page pager and the bottom navigation. */
public final class ActivityMainBinding {
    /**
     * Root of the bound layout; every other field is a view inside it.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout browse;
    @NonNull
    public final ImageView btnCategory;
    @NonNull
    public final ImageView btnHome;
    @NonNull
    public final ImageView btnProfile;
    @NonNull
    public final ImageView btnSetting;
    @NonNull
    public final LinearLayout create;
    @NonNull
    public final FrameLayout home;
    @NonNull
    public final LinearLayout noInternetLayout;
    @NonNull
    public final FrameLayout profile1;
    @NonNull
    public final FrameLayout setting;
    /**
     * The ViewPager2 of the main screen; pager below refers to this same object, not a copy.
     */
    @NonNull
    public final ViewPager2 vPager;
    // the names the page-change listener uses for the same views
    public final ImageView homeIcon;
    public final ImageView categoryIcon;
    public final ImageView settingIcon;
    public final ImageView profileIcon;
    public final ViewPager2 pager;

    /**
     * Arguments are stored by reference in field order, and the alias fields are then taken from
     * the same arguments, so homeIcon == btnHome, categoryIcon == btnCategory, settingIcon ==
     * btnSetting, profileIcon == btnProfile and pager == vPager always hold.
     */
    public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout browse, @NonNull ImageView btnCategory,
                           @NonNull ImageView btnHome, @NonNull ImageView btnProfile, @NonNull ImageView btnSetting,
                           @NonNull LinearLayout create, @NonNull FrameLayout home, @NonNull LinearLayout noInternetLayout,
                           @NonNull FrameLayout profile1, @NonNull FrameLayout setting, @NonNull ViewPager2 vPager) {
        this.rootView = rootView;
        this.browse = browse;
        this.btnCategory = btnCategory;
        this.btnHome = btnHome;
        this.btnProfile = btnProfile;
        this.btnSetting = btnSetting;
        this.create = create;
        this.home = home;
        this.noInternetLayout = noInternetLayout;
        this.profile1 = profile1;
        this.setting = setting;
        this.vPager = vPager;
        this.homeIcon = btnHome;
        this.categoryIcon = btnCategory;
        this.settingIcon = btnSetting;
        this.profileIcon = btnProfile;
        this.pager = vPager;
    }
}
