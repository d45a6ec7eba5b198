package app.ui2;

import app.ui3.HomeFragment;
import app.ui3.HomeFragment2;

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
        // Only positions 0 and 1 have pages. If pageCount is above 2, later positions get null.
        switch (position) {
            case 0:
                return new HomeFragment2(0);
            case 1:
                return new HomeFragment(0);
            default:
                return null;
        }
    }
}
