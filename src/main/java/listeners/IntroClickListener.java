/*
 * Moves the intro ViewPager one page back or forward. It reads the current page on every click, so
 * it never holds page state of its own.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.zenderix.freewatchtube.Activities.IntroActivity;
import com.zenderix.freewatchtube.Activities.WelcomeActivity;

/** The intro's controls: 0 goes back a page, 1 explores on, past the last page to the language pick. */
public final class IntroClickListener implements View.OnClickListener {

    public final IntroActivity activity;
    public final int action;

    public IntroClickListener(IntroActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        int page = activity.binding.viewPager.getCurrentItem();
        if (action == 0) {
            // On page 0 this asks for -1, which ViewPager clamps to 0. IntroPageChangeListener
            // also disables this button there.
            activity.binding.viewPager.setCurrentItem(page - 1);
        } else if (page < activity.binding.viewPager.getAdapter().getCount() - 1) {
            activity.binding.viewPager.setCurrentItem(page + 1);
        } else {
            activity.startActivity(new Intent(activity, WelcomeActivity.class));
            // Finishing the intro means back from the welcome screen does not return to it.
            activity.finish();
        }
    }
}
