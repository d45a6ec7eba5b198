/*
 * Keeps the main screen's bottom navigation in step with the ViewPager2 page. On each selection it
 * clears focus, highlights the icon for that page, records the selection in the static
 * MainActivity.selectedIndex, moves the pager to the page and sets AppConfig.pageChanged. Pages 0
 * to 4 map to home, category, a page with no highlighted icon, setting and profile. All state goes
 * through MainActivity's static binding and fields, so that binding must exist before the first
 * callback.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import app.config.AppConfig;

import com.zenderix.freewatchtube.Activities.MainActivity;
import com.zenderix.freewatchtube.R;

public final class MainPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final MainActivity activity;

    public MainPageChangeListener(MainActivity main) {
        this.activity = main;
    }

    @Override
    public final void onPageSelected(int i) {
        // Every case sets all four icons, so a previous highlight never survives a page change.
        switch (i) {
            case 0:
                this.activity.clearAllFocus();
                MainActivity.binding.homeIcon.setImageResource(R.drawable.ic_home_selected);
                MainActivity.binding.categoryIcon.setImageResource(R.drawable.ic_category);
                // selectedIndex becomes 1 only on page 2, and every other listed page forces it
                // back to 0. For example, going from page 2 to page 3 turns 1 into 0.
                if (MainActivity.selectedIndex != 0) {
                    MainActivity.selectedIndex = 0;
                }
                MainActivity.binding.settingIcon.setImageResource(R.drawable.ic_setting);
                MainActivity.binding.profileIcon.setImageResource(R.drawable.ic_profile);
                break;
            case 1:
                this.activity.clearAllFocus();
                MainActivity.binding.homeIcon.setImageResource(R.drawable.ic_home);
                MainActivity.binding.categoryIcon.setImageResource(R.drawable.ic_category_selected);
                if (MainActivity.selectedIndex != 0) {
                    MainActivity.selectedIndex = 0;
                }
                MainActivity.binding.settingIcon.setImageResource(R.drawable.ic_setting);
                MainActivity.binding.profileIcon.setImageResource(R.drawable.ic_profile);
                break;
            case 2:
                this.activity.clearAllFocus();
                MainActivity.binding.homeIcon.setImageResource(R.drawable.ic_home);
                MainActivity.binding.categoryIcon.setImageResource(R.drawable.ic_category);
                // Page 2 highlights none of the four icons and marks itself only through
                // selectedIndex = 1.
                MainActivity.selectedIndex = 1;
                MainActivity.binding.settingIcon.setImageResource(R.drawable.ic_setting);
                MainActivity.binding.profileIcon.setImageResource(R.drawable.ic_profile);
                break;
            case 3:
                this.activity.clearAllFocus();
                MainActivity.binding.homeIcon.setImageResource(R.drawable.ic_home);
                MainActivity.binding.categoryIcon.setImageResource(R.drawable.ic_category);
                if (MainActivity.selectedIndex != 0) {
                    MainActivity.selectedIndex = 0;
                }
                MainActivity.binding.settingIcon.setImageResource(R.drawable.ic_setting_select);
                MainActivity.binding.profileIcon.setImageResource(R.drawable.ic_profile);
                break;
            case 4:
                this.activity.clearAllFocus();
                MainActivity.binding.homeIcon.setImageResource(R.drawable.ic_home);
                MainActivity.binding.categoryIcon.setImageResource(R.drawable.ic_category);
                if (MainActivity.selectedIndex != 0) {
                    MainActivity.selectedIndex = 0;
                }
                MainActivity.binding.settingIcon.setImageResource(R.drawable.ic_setting);
                MainActivity.binding.profileIcon.setImageResource(R.drawable.ic_profile_selected);
                break;
            // Positions outside 0 to 4 leave the icons and selectedIndex unchanged but still reach
            // setCurrentItem and the flag below.
            default:
                break;
        }
        MainActivity.binding.pager.setCurrentItem(i);
        // Set to 1 after every selection, and never reset in this listener.
        AppConfig.pageChanged = 1;
    }
}
