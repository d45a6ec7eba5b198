/*
 * Builds the home screen: a filter button, a search button and a two-tab pager for movies and TV
 * shows. onCreateView first checks every required child view and binds them into a static
 * ActivityFilterBinding. It then wires the buttons to open FilterActivity and SearchScreenActivity
 * while logging a "Home" analytics event. Finally it links the TabLayout and CustomViewPager in
 * both directions through a HomePagerAdapter. When a tab is left, the players of the matching
 * movie or series list are released through those fragments' static adapters.
 */
package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.ui2.HomePagerAdapter;
import app.ui4.ActivityFilterBinding;
import app.util.AppUtils;
import app.util.UserPrefs;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenderix.freewatchtube.Activities.FilterActivity;
import com.zenderix.freewatchtube.Activities.SearchScreenActivity;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.CustomViewPager;

public class HomeTabFragment extends Fragment {

    /**
     * Static, so the tab listener reaches the pager through the class; each new view of any
     * instance replaces it.
     */
    public static ActivityFilterBinding binding;

    public HomePagerAdapter tabsAdapter;

    /**
     * Set in onCreateView and read by both button listeners to log which button was pressed.
     */
    public FirebaseAnalytics analytics;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_tab, null, false);
        // missingId always names the view looked up next, so the first lookup that returns null
        // leaves its id here for the exception below; with btnSearch absent, the message names
        // btnSearch.
        int missingId = R.id.baseLayout;
        LinearLayout baseLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.baseLayout);
        if (baseLayout != null) {
            missingId = R.id.btnFilter;
            LinearLayout btnFilter = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnFilter);
            if (btnFilter != null) {
                missingId = R.id.btnSearch;
                FrameLayout btnSearch = (FrameLayout) ViewBindings.findChildViewById(view, R.id.btnSearch);
                if (btnSearch != null) {
                    missingId = R.id.f1;
                    FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.f1);
                    if (frame != null) {
                        missingId = R.id.llNodata;
                        LinearLayout noDataLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llNodata);
                        if (noDataLayout != null) {
                            missingId = R.id.mImgSearch;
                            // mImgSearch and tvNodata are only checked for presence; neither is
                            // passed into the binding.
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.mImgSearch) != null) {
                                missingId = R.id.mProcess;
                                ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, R.id.mProcess);
                                if (progress != null) {
                                    missingId = R.id.tabLayout;
                                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
                                    if (tabLayout != null) {
                                        missingId = R.id.tvNodata;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tvNodata) != null) {
                                            missingId = R.id.viewPager;
                                            CustomViewPager viewPager = (CustomViewPager) ViewBindings.findChildViewById(view, R.id.viewPager);
                                            if (viewPager != null) {
                                                // The root is cast to RelativeLayout, so the
                                                // layout's top element must be one, and the
                                                // arguments must follow the ActivityFilterBinding
                                                // constructor's order.
                                                binding = new ActivityFilterBinding((RelativeLayout) view, baseLayout, btnFilter, btnSearch, frame, noDataLayout, progress, tabLayout, viewPager);

                                                analytics = FirebaseAnalytics.getInstance(requireContext());

                                                getActivity().getSharedPreferences("MySharedPref22", Context.MODE_PRIVATE).edit();
                                                UserPrefs.getUserId(getActivity());

                                                binding.btnFilter.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        // AppUtils.disableTemporarily is called on the
                                                        // tapped view before the filter screen starts.
                                                        AppUtils.disableTemporarily(v);

                                                        startActivity(new Intent(getActivity(), FilterActivity.class));
                                                        // Both buttons log the same "Home" event and differ
                                                        // only in the "Button" value, "Filter" here and
                                                        // "Search" below.
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("Button", "Filter");
                                                        analytics.logEvent("Home", bundle);


                                                    }
                                                });


                                                binding.btnSearch.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        AppUtils.disableTemporarily(v);

                                                        startActivity(new Intent(getActivity(), SearchScreenActivity.class));

                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("Button", "Search");
                                                        analytics.logEvent("Home", bundle);
                                                    }
                                                });


                                                // Tabs are added in order, so the movie tab is
                                                // position 0 and the TV shows tab position 1; the
                                                // pager adapter's pages must follow the same order.
                                                TabLayout.Tab movieOne = ((TabLayout) binding.tabLayout).newTab();
                                                movieOne.setText(getActivity().getResources().getString(R.string.movie));
                                                ((TabLayout) binding.tabLayout).addTab(movieOne);

                                                TabLayout.Tab itemTwo = ((TabLayout) binding.tabLayout).newTab();
                                                itemTwo.setText(getActivity().getResources().getString(R.string.tv_shows));
                                                ((TabLayout) binding.tabLayout).addTab(itemTwo);

                                                // The adapter is given the tab count, two here, so
                                                // it must be built after both tabs exist. Using the
                                                // child fragment manager ties the pages to this
                                                // fragment rather than to the activity. The pager's
                                                // page-change listener moves the tab strip on
                                                // swipes.
                                                tabsAdapter = new HomePagerAdapter(getChildFragmentManager(), ((TabLayout) binding.tabLayout).getTabCount());
                                                ((CustomViewPager) binding.viewPager).setAdapter(tabsAdapter);

                                                ((CustomViewPager) binding.viewPager).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.tabLayout));

                                                ((TabLayout) binding.tabLayout).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                                    // Moves the pager to the tapped tab; with the
                                                    // pager's page-change listener this keeps tab and
                                                    // page in step whichever one the user moves.
                                                    @Override
                                                    public final void onTabSelected(TabLayout.Tab tab) {
                                                        ((CustomViewPager) binding.viewPager).setCurrentItem(tab.getPosition());

                                                        ContextCompat.getColor(HomeTabFragment.this.getActivity(), R.color.white);

                                                    }

                                                    @Override
                                                    public final void onTabUnselected(TabLayout.Tab tab) {
                                                        ContextCompat.getColor(HomeTabFragment.this.getActivity(), R.color.color1);


                                                        // getItem is asked for the position being left, and
                                                        // the static adapter of MyMovieFragment or
                                                        // MySeriesFragment releases its players. That
                                                        // adapter must already have been set by its fragment
                                                        // before the user switches tabs.
                                                        Fragment fragment = tabsAdapter.getItem(tab.getPosition());
                                                        if (fragment instanceof MyMovieFragment) {
                                                            MyMovieFragment.adapter.releasePlayers();
                                                        } else if (fragment instanceof MySeriesFragment) {
                                                            MySeriesFragment.adapter.releasePlayers();
                                                        }
                                                    }

                                                    // Reselecting the current tab does nothing.
                                                    @Override
                                                    public final void onTabReselected(TabLayout.Tab tab) {
                                                    }
                                                });

                                                // Reached only when all nine checked views were
                                                // found.
                                                return binding.getRoot();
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
        // getResourceName turns the numeric id into its full "package:id/name" form for the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public final void onResume() {
        super.onResume();

        UserPrefs.getUserId(getActivity());

    }


}
