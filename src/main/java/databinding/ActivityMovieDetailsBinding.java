/*
 * Bundles the views of the movie details screen, including a YouTubePlayerView, two RecyclerViews,
 * the like and share controls, and two progress bars. All fields but one are stored straight from
 * the constructor's arguments. cvMain is found by id inside rootView instead, so rootView must
 * already hold the inflated layout when the binding is built.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/** The views of activity_movie_details that the details screen and its listeners use. */
public final class ActivityMovieDetailsBinding {

    public final RelativeLayout rootView;
    public final ExpandableTextView description;
    public final TextView name;
    public final LinearLayout areaProfile;
    public final ImageView btnLike;
    /**
     * cvMain is the one field the caller does not supply; the constructor looks it up.
     */
    public final RelativeLayout cvMain;
    public final CircleImageView imgLogo;
    public final ImageView ivFullscreen;
    public final ImageView ivMain;
    public final ImageView mImgBack;
    public final ImageView mImgBackThumbnail;
    public final ImageView mImgMore;
    public final ImageView mImgPlay;
    public final LinearLayout mLlShare;
    public final LinearLayout mLlWatch;
    public final ProgressBar mProgress;
    public final ProgressBar mProgress1;
    public final TextView mTvMovieTitle;
    public final RecyclerView recTags;
    public final RecyclerView rvCategoryMovies;
    public final TextView txtGOOGLE;
    public final TextView txtIMDB;
    public final TextView txtVIEWS;
    /**
     * youtubeplayer is the player view from the androidyoutubeplayer library; the screen plays
     * video through this view.
     */
    public final YouTubePlayerView youtubeplayer;

    /**
     * The constructor takes twenty-three views but no cvMain. Adding a view to the layout means
     * adding both a parameter here and a matching argument at the call site.
     */
    public ActivityMovieDetailsBinding(RelativeLayout rootView, ExpandableTextView description, TextView name,
            LinearLayout areaProfile, ImageView btnLike, CircleImageView imgLogo, ImageView ivFullscreen,
            ImageView ivMain, ImageView mImgBack, ImageView mImgBackThumbnail, ImageView mImgMore, ImageView mImgPlay,
            LinearLayout mLlShare, LinearLayout mLlWatch, ProgressBar mProgress, ProgressBar mProgress1,
            TextView mTvMovieTitle, RecyclerView recTags, RecyclerView rvCategoryMovies, TextView txtGOOGLE,
            TextView txtIMDB, TextView txtVIEWS, YouTubePlayerView youtubeplayer) {
        this.rootView = rootView;
        this.description = description;
        this.name = name;
        this.areaProfile = areaProfile;
        this.btnLike = btnLike;
        // findViewById searches rootView's tree for R.id.cvMain and returns null if no view has
        // that id. A null rootView makes this line throw NullPointerException, and a view with
        // that id that is not a RelativeLayout fails the cast at this assignment.
        this.cvMain = rootView.findViewById(R.id.cvMain);
        this.imgLogo = imgLogo;
        this.ivFullscreen = ivFullscreen;
        this.ivMain = ivMain;
        this.mImgBack = mImgBack;
        this.mImgBackThumbnail = mImgBackThumbnail;
        this.mImgMore = mImgMore;
        this.mImgPlay = mImgPlay;
        this.mLlShare = mLlShare;
        this.mLlWatch = mLlWatch;
        this.mProgress = mProgress;
        this.mProgress1 = mProgress1;
        this.mTvMovieTitle = mTvMovieTitle;
        this.recTags = recTags;
        this.rvCategoryMovies = rvCategoryMovies;
        this.txtGOOGLE = txtGOOGLE;
        this.txtIMDB = txtIMDB;
        this.txtVIEWS = txtVIEWS;
        this.youtubeplayer = youtubeplayer;
    }
}
