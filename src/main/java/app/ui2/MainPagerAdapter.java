package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.f0_2;

import app.ui3.MyMovieFragment;
import app.ui3.UserSeriesFragment;

public final class MainPagerAdapter extends f0_2 {

    public int pageCount;

    public MainPagerAdapter(FragmentManager fragmentManager, int numOfPageCount) {
        super(fragmentManager);
        this.pageCount = numOfPageCount;
    }

    @Override
    public final int c() {
        return this.pageCount;
    }

    @Override
    public final Fragment j(int position) {
        switch (position) {
            case 0:
                return new MyMovieFragment();
            case 1:
                return new UserSeriesFragment();
            default:
                return null;
        }
    }
}
