/*
 * Supplies the profile tabs to a pager: page 0 is a UserProfileMoviesFragment and page 1 a
 * UserProfileSeriesFragment, each built with the same keyword.
 */
package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui3.UserProfileMoviesFragment;
import app.ui3.UserProfileSeriesFragment;

public final class TabsPagerAdapter extends FragmentPagerAdapter {


    public String keyword;

    public TabsPagerAdapter(FragmentManager fm, int noOfTabs, String keyword) {

        super(fm);
        this.pageCount = noOfTabs;
        this.keyword = keyword;
    }

    public int pageCount;

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0: {
                // The base class calls getItem only when the manager holds no fragment for the
                // page, so keyword changes made later do not reach pages already created.
                return new UserProfileMoviesFragment(keyword);
            }
            case 1: {
                return new UserProfileSeriesFragment(keyword);
            }
        }
        return null;
    }
}
