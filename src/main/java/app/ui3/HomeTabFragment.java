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
import androidx.fragment.app.Fragment;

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

    public static ActivityFilterBinding binding;

    public HomePagerAdapter tabsAdapter;

    public FirebaseAnalytics analytics;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_tab, null, false);
        int missingId = R.id.baseLayout;
        LinearLayout baseLayout = (LinearLayout) c6.b_2.p(view, R.id.baseLayout);
        if (baseLayout != null) {
            missingId = R.id.btnFilter;
            LinearLayout btnFilter = (LinearLayout) c6.b_2.p(view, R.id.btnFilter);
            if (btnFilter != null) {
                missingId = R.id.btnSearch;
                FrameLayout btnSearch = (FrameLayout) c6.b_2.p(view, R.id.btnSearch);
                if (btnSearch != null) {
                    missingId = R.id.f1;
                    FrameLayout frame = (FrameLayout) c6.b_2.p(view, R.id.f1);
                    if (frame != null) {
                        missingId = R.id.llNodata;
                        LinearLayout noDataLayout = (LinearLayout) c6.b_2.p(view, R.id.llNodata);
                        if (noDataLayout != null) {
                            missingId = R.id.mImgSearch;
                            if ((ImageView) c6.b_2.p(view, R.id.mImgSearch) != null) {
                                missingId = R.id.mProcess;
                                ProgressBar progress = (ProgressBar) c6.b_2.p(view, R.id.mProcess);
                                if (progress != null) {
                                    missingId = R.id.tabLayout;
                                    TabLayout tabLayout = (TabLayout) c6.b_2.p(view, R.id.tabLayout);
                                    if (tabLayout != null) {
                                        missingId = R.id.tvNodata;
                                        if ((TextView) c6.b_2.p(view, R.id.tvNodata) != null) {
                                            missingId = R.id.viewPager;
                                            CustomViewPager viewPager = (CustomViewPager) c6.b_2.p(view, R.id.viewPager);
                                            if (viewPager != null) {
                                                binding = new ActivityFilterBinding((RelativeLayout) view, baseLayout, btnFilter, btnSearch, frame, noDataLayout, progress, tabLayout, viewPager);

                                                analytics = FirebaseAnalytics.getInstance(V());

                                                h().getSharedPreferences("MySharedPref22", Context.MODE_PRIVATE).edit();
                                                UserPrefs.getUserId(h());

                                                binding.btnFilter.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        AppUtils.disableTemporarily(v);

                                                        startActivity(new Intent(h(), FilterActivity.class));
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("Button", "Filter");
                                                        analytics.a(bundle, "Home");


                                                    }
                                                });


                                                binding.btnSearch.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        AppUtils.disableTemporarily(v);

                                                        startActivity(new Intent(h(), SearchScreenActivity.class));

                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("Button", "Search");
                                                        analytics.a(bundle, "Home");
                                                    }
                                                });


                                                TabLayout.Tab movieOne = ((TabLayout) binding.tabLayout).j();
                                                movieOne.c(h().getResources().getString(R.string.movie));
                                                ((TabLayout) binding.tabLayout).b(movieOne);

                                                TabLayout.Tab itemTwo = ((TabLayout) binding.tabLayout).j();
                                                itemTwo.c(h().getResources().getString(R.string.tv_shows));
                                                ((TabLayout) binding.tabLayout).b(itemTwo);

                                                h();
                                                tabsAdapter = new HomePagerAdapter(i(), ((TabLayout) binding.tabLayout).getTabCount());
                                                ((CustomViewPager) binding.viewPager).setAdapter(tabsAdapter);

                                                ((CustomViewPager) binding.viewPager).b(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) binding.tabLayout));

                                                ((TabLayout) binding.tabLayout).a(new TabLayout.d_2() {
                                                    @Override
                                                    public final void b(TabLayout.Tab tab) {
                                                        ((CustomViewPager) binding.viewPager).setCurrentItem(tab.d);

                                                        c0.a_2.b(HomeTabFragment.this.h(), R.color.white);

                                                    }

                                                    @Override
                                                    public final void c(TabLayout.Tab tab) {
                                                        c0.a_2.b(HomeTabFragment.this.h(), R.color.color1);


                                                        Fragment fragment = tabsAdapter.j(tab.d);
                                                        if (fragment instanceof MyMovieFragment) {
                                                            MyMovieFragment.adapter.releasePlayers();
                                                        } else if (fragment instanceof UserSeriesFragment) {
                                                            UserSeriesFragment.adapter.releasePlayers();
                                                        }
                                                    }

                                                    @Override
                                                    public final void a() {
                                                    }
                                                });

                                                // Both binding variants expose the same root view
                                                ActivityFilterBinding homeBinding = binding;
                                                RelativeLayout root;
                                                switch (homeBinding.layoutType) {
                                                    case 0:
                                                        root = homeBinding.rootView;
                                                        break;
                                                    default:
                                                        root = homeBinding.rootView;
                                                        break;
                                                }
                                                return root;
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public final void J() {
        W = true;

        UserPrefs.getUserId(h());

    }


}
