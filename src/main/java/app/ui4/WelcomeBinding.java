/*
 * Holds the welcome screen's views as final fields and also publishes a second set of names for
 * the ad and progress views, all assigned from the same constructor arguments. mCardNative ends up
 * under three names, adContainer and adLayout, while the two shimmer layouts and the progress bar
 * each get one alias, so the names are interchangeable.
 */
package app.ui4;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/** The views of activity_welcome that the language pick uses. */
public final class WelcomeBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView btnGray;
    @NonNull
    public final ImageView btnRed;
    /**
     * flAdplaceholder is a separate FrameLayout and is not the same view as adPlaceholder, which
     * is the larger shimmer layout.
     */
    @NonNull
    public final FrameLayout flAdplaceholder;
    @NonNull
    public final ShimmerFrameLayout layoutShimmerView;
    @NonNull
    public final ShimmerFrameLayout layoutShimmerViewSmall;
    /**
     * The RelativeLayout that adContainer and adLayout both alias, so changes made through any of
     * the three names land on this one view.
     */
    @NonNull
    public final RelativeLayout mCardNative;
    @NonNull
    public final ProgressBar mProgress;
    @NonNull
    public final RecyclerView rvLanguage;
    // the names the ad and language listeners use for the same views
    public final RelativeLayout adContainer;
    public final RelativeLayout adLayout;
    public final ShimmerFrameLayout adPlaceholder;
    public final ShimmerFrameLayout adLoadingLayout;
    public final ProgressBar progressBar;

    /**
     * Stores the nine arguments, then derives the five aliases from them; none of the aliases gets
     * its own argument.
     */
    public WelcomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnGray, @NonNull ImageView btnRed,
                          @NonNull FrameLayout flAdplaceholder, @NonNull ShimmerFrameLayout layoutShimmerView,
                          @NonNull ShimmerFrameLayout layoutShimmerViewSmall, @NonNull RelativeLayout mCardNative,
                          @NonNull ProgressBar mProgress, @NonNull RecyclerView rvLanguage) {
        this.rootView = rootView;
        this.btnGray = btnGray;
        this.btnRed = btnRed;
        this.flAdplaceholder = flAdplaceholder;
        this.layoutShimmerView = layoutShimmerView;
        this.layoutShimmerViewSmall = layoutShimmerViewSmall;
        this.mCardNative = mCardNative;
        this.mProgress = mProgress;
        this.rvLanguage = rvLanguage;
        this.adContainer = mCardNative;
        this.adLayout = mCardNative;
        // adPlaceholder takes layoutShimmerView and adLoadingLayout takes layoutShimmerViewSmall,
        // so the larger and the smaller shimmer must not be swapped by callers.
        this.adPlaceholder = layoutShimmerView;
        this.adLoadingLayout = layoutShimmerViewSmall;
        this.progressBar = mProgress;
    }
}
