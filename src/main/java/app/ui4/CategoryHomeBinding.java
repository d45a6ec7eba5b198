/*
 * Inflates the category home screen and gathers its views into one object, failing at once when
 * the layout lacks an expected child. inflate creates the view tree with no parent, then looks up
 * fourteen ids one after another inside a labeled block. The first lookup that returns null breaks
 * out with that id still in the id variable, and the code after the block turns it into a resource
 * name and throws. If every lookup succeeds, the root cast to RelativeLayout and nine of the found
 * views go to the constructor, which only assigns them to final fields.
 */
package app.ui4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenderix.freewatchtube.R;

import androidx.viewbinding.ViewBindings;
import net.webilisim.webslider.WEBSliderView;

public final class CategoryHomeBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout btnFilter;

    @NonNull
    public final FrameLayout btnSearch;

    @NonNull
    public final FrameLayout f1;

    @NonNull
    public final LinearLayout llNodata;

    @NonNull
    public final TextView mTvRecentTitle;

    @NonNull
    public final WEBSliderView mVideoSlider;

    @NonNull
    public final RecyclerView recCategory;

    @NonNull
    public final RecyclerView rvRecentlyPlayedMovies;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public CategoryHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnFilter,
                               @NonNull FrameLayout btnSearch, @NonNull FrameLayout f1,
                               @NonNull LinearLayout llNodata, @NonNull TextView mTvRecentTitle,
                               @NonNull WEBSliderView mVideoSlider, @NonNull RecyclerView recCategory,
                               @NonNull RecyclerView rvRecentlyPlayedMovies,
                               @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.btnFilter = btnFilter;
        this.btnSearch = btnSearch;
        this.f1 = f1;
        this.llNodata = llNodata;
        this.mTvRecentTitle = mTvRecentTitle;
        this.mVideoSlider = mVideoSlider;
        this.recCategory = recCategory;
        this.rvRecentlyPlayedMovies = rvRecentlyPlayedMovies;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static CategoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is returned detached and its layout_ attributes get no
        // LayoutParams until the caller adds it to a parent.
        View rootView = inflater.inflate(R.layout.fragment_category_home, null, false);
        int id;
        // The labeled block gives one exit for every missing child. A break skips the return and
        // falls through to the throw, so the lookup order decides which id is reported when
        // several are absent.
        missingId: {
            id = R.id.btnFilter;
            // Each cast assumes the view with that id has the named class or a subclass; a view of
            // another type throws ClassCastException here instead of the missing-view exception.
            LinearLayout btnFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnFilter == null) {
                break missingId;
            }

            id = R.id.btnSearch;
            FrameLayout btnSearch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.f1;
            FrameLayout f1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (f1 == null) {
                break missingId;
            }

            id = R.id.llNodata;
            LinearLayout llNodata = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNodata == null) {
                break missingId;
            }

            id = R.id.mImgSearch;
            ImageView mImgSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mImgSearch == null) {
                break missingId;
            }

            id = R.id.mSv;
            NestedScrollView mSv = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (mSv == null) {
                break missingId;
            }

            id = R.id.mTvRecentTitle;
            TextView mTvRecentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mTvRecentTitle == null) {
                break missingId;
            }

            id = R.id.mVideoSlider;
            // The slider must be an instance of WEBSliderView or a subclass for this cast to
            // succeed.
            WEBSliderView mVideoSlider = (WEBSliderView) ViewBindings.findChildViewById(rootView, id);
            if (mVideoSlider == null) {
                break missingId;
            }

            id = R.id.mainDataLayout;
            LinearLayout mainDataLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainDataLayout == null) {
                break missingId;
            }

            id = R.id.recCategory;
            RecyclerView recCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recCategory == null) {
                break missingId;
            }

            id = R.id.rv_recently_played_movies;
            RecyclerView rvRecentlyPlayedMovies = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvRecentlyPlayedMovies == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            // The swipe container is searched like the others, below the root, so the root itself
            // never matches an id.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.tvNodata;
            TextView tvNodata = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNodata == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root is cast only after all fourteen lookups pass, so a layout whose root is not
            // a RelativeLayout fails here with ClassCastException.
            return new CategoryHomeBinding((RelativeLayout) rootView, btnFilter, btnSearch, f1,
                    llNodata, mTvRecentTitle, mVideoSlider, recCategory, rvRecentlyPlayedMovies,
                    swipeRefresh);
        }
        // For example, a missing llNodata gives: Missing required view with ID:
        // com.zenderix.freewatchtube:id/llNodata.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, when id holds the first child that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
