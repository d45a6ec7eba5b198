/*
 * Hands a fixed, pre-built list of fragments to a ViewPager2. Page n shows fragments.get(n), and
 * the page count is the list size.
 */
package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class MainActivityPagerAdapter extends FragmentStateAdapter {

    public ArrayList<Fragment> fragments;

    public MainActivityPagerAdapter(FragmentActivity activity, ArrayList<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @Override
    public final Fragment createFragment(int position) {
        // A position at or beyond the list size throws IndexOutOfBoundsException.
        return this.fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
