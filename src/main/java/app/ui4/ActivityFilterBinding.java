/*
 * One binding class serves two layouts: each constructor fills only its own layout's fields and
 * sets layoutType, leaving the other layout's fields null. Callers check layoutType, FILTER or
 * HOME_TAB, before reading a layout-specific field.
 */
package app.ui4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding shared by two layouts: activity_filter (FilterActivity) and fragment_home_tab
 * (HomeTabFragment). layoutType tells which constructor filled it.
 */
public final class ActivityFilterBinding {
    /**
     * Values of layoutType: FILTER comes from the filter-screen constructor, HOME_TAB from the
     * home-tab one.
     */
    public static final int FILTER = 0;
    public static final int HOME_TAB = 1;

    /**
     * Fixed at construction; the only record of which field group is filled.
     */
    public final int layoutType;
    /**
     * Set by both constructors, so these two can be read whichever layout was bound.
     */
    public final RelativeLayout rootView;
    public final LinearLayout baseLayout;

    // activity_filter
    public View backButton;
    public View resetButton;
    public View applyButton;
    public View categoryRecycler;
    public View genreRecycler;
    public View languageRecycler;
    public View contentLayout;
    public View noInternetLayout;

    // fragment_home_tab
    public View btnFilter;
    public View btnSearch;
    public View frame;
    public View noDataLayout;
    public View progress;
    public View tabLayout;
    public View viewPager;

    public ActivityFilterBinding(RelativeLayout rootView, LinearLayout baseLayout, FrameLayout btnBack,
                                 LinearLayout btnReset, LinearLayout llApply, LinearLayout noInternetLayout,
                                 RecyclerView rvCategories, RecyclerView rvGenre, RecyclerView rvLanguage) {
        this.layoutType = FILTER;
        this.rootView = rootView;
        this.baseLayout = baseLayout;
        // In the filter layout contentLayout is the same LinearLayout as baseLayout, not a
        // separate view.
        this.contentLayout = baseLayout;
        this.backButton = btnBack;
        this.resetButton = btnReset;
        this.applyButton = llApply;
        this.noInternetLayout = noInternetLayout;
        this.categoryRecycler = rvCategories;
        this.genreRecycler = rvGenre;
        this.languageRecycler = rvLanguage;
    }

    public ActivityFilterBinding(RelativeLayout rootView, LinearLayout baseLayout, LinearLayout btnFilter,
                                 FrameLayout btnSearch, FrameLayout f1, LinearLayout llNodata,
                                 ProgressBar mProcess, View tabLayout, View viewPager) {
        this.layoutType = HOME_TAB;
        this.rootView = rootView;
        this.baseLayout = baseLayout;
        this.btnFilter = btnFilter;
        this.btnSearch = btnSearch;
        this.frame = f1;
        this.noDataLayout = llNodata;
        this.progress = mProcess;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Returns the RelativeLayout root for either layout.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }
}
