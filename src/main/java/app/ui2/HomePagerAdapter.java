package app.ui2;

import app.ui3.HomeFragment;
import app.ui3.HomeFragment2;

public final class HomePagerAdapter extends androidx.fragment.app.f0_2 {
    public int pageCount;

    public HomePagerAdapter(androidx.fragment.app.a0_2 fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public final int c() {
        return this.pageCount;
    }

    @Override
    public final androidx.fragment.app.o j(int position) {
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
