/*
 * Pager adapter for two profile tabs, followers at position 0 and followings at 1, whose page
 * count comes from the caller.
 */
package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ui3.FollowersFragment;
import app.ui3.UserFollowingFragment;

public final class ProfilePagerAdapter extends FragmentPagerAdapter {
   public int pageCount;

   @Override
   public final Fragment getItem(int position) {
      switch(position) {
      case 0:
         return new FollowersFragment();
      case 1:
         return new UserFollowingFragment();
      default:
         // Any position past 1 gets null, so a pageCount above 2 asks for a page this method
         // cannot supply.
         return null;
      }
   }

   @Override
   public final int getCount() {
      return this.pageCount;
   }

   public ProfilePagerAdapter(FragmentManager fm, int pageCount) {
      super(fm);
      this.pageCount = pageCount;
   }
}
