/*
 * Groups the views of the exclusive-movie details screen into final fields that the constructor
 * sets once. It exposes two RecyclerViews (listEpisodes and recTags) and a description typed as
 * the app's own ExpandableTextView rather than a plain TextView.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.zenderix.freewatchtube.Utils.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/** View binding of activity_exclusive_movie_details. */
public final class ActivityExclusiveMovieDetailsBinding {

    public final LinearLayout rootView;
    public final ExpandableTextView description;
    public final ImageView btnItemMore;
    public final TextView btnWatchNow;
    /**
     * image is a Material ShapeableImageView, whose corner shape can be set through a shape
     * appearance model.
     */
    public final ShapeableImageView image;
    public final ImageView imgBack;
    public final CircleImageView imgLogo;
    public final ImageView imgSaveToList;
    public final RecyclerView listEpisodes;
    public final RecyclerView recTags;
    public final TextView txtEpisodeSize;
    public final TextView txtGenre;
    public final TextView txtMovie;

    /**
     * Each argument is stored unchanged in the field of the same name. Nothing is checked for
     * null, so a missing view only fails when a caller first uses its field.
     */
    public ActivityExclusiveMovieDetailsBinding(LinearLayout rootView, ExpandableTextView description, ImageView btnItemMore,
            TextView btnWatchNow, ShapeableImageView image, ImageView imgBack, CircleImageView imgLogo,
            ImageView imgSaveToList, RecyclerView listEpisodes, RecyclerView recTags, TextView txtEpisodeSize,
            TextView txtGenre, TextView txtMovie) {
        this.rootView = rootView;
        this.description = description;
        this.btnItemMore = btnItemMore;
        this.btnWatchNow = btnWatchNow;
        this.image = image;
        this.imgBack = imgBack;
        this.imgLogo = imgLogo;
        this.imgSaveToList = imgSaveToList;
        this.listEpisodes = listEpisodes;
        this.recTags = recTags;
        this.txtEpisodeSize = txtEpisodeSize;
        this.txtGenre = txtGenre;
        this.txtMovie = txtMovie;
    }
}
