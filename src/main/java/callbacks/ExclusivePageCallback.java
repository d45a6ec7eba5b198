/*
 * When the pager settles on a page, records its index on the activity and asks the activity's
 * adapter to play that page, which also keeps the index for later setup.
 */
package callbacks;

import androidx.viewpager2.widget.ViewPager2;

import com.zenderix.freewatchtube.Activities.ExclusiveMovieActivity;

/** Plays the episode whose page is selected and pauses the others. */
public final class ExclusivePageCallback extends ViewPager2.OnPageChangeCallback {

    public final ExclusiveMovieActivity activity;

    public ExclusivePageCallback(ExclusiveMovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // The index is stored even while the adapter is still null, so ExclusivePostCallback can
        // jump to it with setCurrentItem once the episodes arrive.
        activity.position = position;
        if (activity.adapter != null) {
            activity.adapter.play(position);
        }
    }
}
