/*
 * Updates the intro's back button each time a page is selected.
 */
package listeners;

import androidx.viewpager.widget.ViewPager;

import com.zenderix.freewatchtube.Activities.IntroActivity;

/** Enables the intro's back button at full opacity from the second page on. */
public final class IntroPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final IntroActivity activity;

    public IntroPageChangeListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Only page 0 gets a disabled, half-transparent back button. This matches
        // IntroClickListener's action 0, which on that page would ask for page -1.
        activity.binding.backScreen.setEnabled(position >= 1);
        activity.binding.backScreen.setAlpha(position >= 1 ? 1.0f : 0.5f);
    }
}
