package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.f0_2;

import app.ui3.FollowersFragment;
import app.ui3.UserFollowingFragment;

public final class ProfilePagerAdapter extends f0_2 {
   public int pageCount;

   @Override
   public final Fragment j(int position) {
      switch(position) {
      case 0:
         return new FollowersFragment();
      case 1:
         return new UserFollowingFragment();
      default:
         return null;
      }
   }

   @Override
   public final int c() {
      return this.pageCount;
   }

   public ProfilePagerAdapter(FragmentManager fm, int pageCount) {
      super(fm);
      this.pageCount = pageCount;
   }
}
