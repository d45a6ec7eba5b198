/*
 * Supplies fragments to the home screen's pager: position 0 gets a movie fragment and position 1 a
 * series fragment, each built with argument 0. The page count comes from the constructor, and any
 * position other than 0 or 1 yields null.
 */
package app.ui2;

import app.ui3.HomeSeriesFragment;
import app.ui3.HomeMovieFragment;

public final class HomePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public int pageCount;

    public HomePagerAdapter(androidx.fragment.app.FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public final int getCount() {
        return this.pageCount;
    }

    @Override
    public final androidx.fragment.app.Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new HomeMovieFragment(0);
            case 1:
                return new HomeSeriesFragment(0);
            default:
                return null;
        }
    }
}
