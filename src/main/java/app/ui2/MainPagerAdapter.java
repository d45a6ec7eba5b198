/*
 * Supplies the two pages of a tabbed pager: position 0 gives a new MyMovieFragment and position 1
 * a new MySeriesFragment, each time FragmentPagerAdapter asks for one.
 */
package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui3.MyMovieFragment;
import app.ui3.MySeriesFragment;

public final class MainPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must be at most 2, because getItem returns null for any position above 1.
     */
    public int pageCount;

    public MainPagerAdapter(FragmentManager fragmentManager, int numOfPageCount) {
        super(fragmentManager);
        this.pageCount = numOfPageCount;
    }

    @Override
    public final int getCount() {
        return this.pageCount;
    }

    @Override
    public final Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new MyMovieFragment();
            case 1:
                return new MySeriesFragment();
            default:
                return null;
        }
    }
}
