/*
 * Holds the episode player screen's four views: the root, a no-internet panel, a progress bar and
 * a ViewPager2. All four are set once in the constructor and stored without checks.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

/** View binding of activity_exclusive_movie (the episode player). */
public final class ExclusiveMovieBinding {

    public final RelativeLayout rootView;
    public final LinearLayout noInternetLayout;
    public final ProgressBar progressBar;
    /**
     * viewPager is the AndroidX ViewPager2, which pages through a RecyclerView adapter.
     */
    public final ViewPager2 viewPager;

    public ExclusiveMovieBinding(RelativeLayout rootView, LinearLayout noInternetLayout, ProgressBar progressBar,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.noInternetLayout = noInternetLayout;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
    }
}
