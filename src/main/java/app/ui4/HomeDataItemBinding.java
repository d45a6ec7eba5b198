/*
 * Inflates a home feed item layout, checks that it holds every expected child, and then wraps only
 * the root card. inflate looks up twenty ids in a fixed order inside a labeled block. A null
 * result breaks out with that id still stored, and the code after the block throws
 * NullPointerException naming it. The returned binding exposes only rootView, so a caller that
 * needs a child must find it again from that root.
 */
package app.ui4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.freewatchtube.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.viewbinding.ViewBindings;
import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeDataItemBinding {
    @NonNull
    public final CardView rootView;

    /**
     * Takes the root card as given; nothing here checks it or searches its children.
     */
    public HomeDataItemBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static HomeDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the card comes back detached and the
        // caller must add it to a parent.
        View rootView = inflater.inflate(R.layout.l_home_data_item, null, false);
        int id;
        // The labeled block gives one exit for any missing child. Each step sets id before it
        // searches, so a break leaves id at the first absent view, and the throw below names that
        // id.
        missingId: {
            id = R.id.Description;
            // The cast assumes the view with this id is a TextView or a subclass; a view of
            // another type throws ClassCastException rather than the missing-view exception.
            TextView Description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (Description == null) {
                break missingId;
            }

            id = R.id.Name;
            TextView Name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (Name == null) {
                break missingId;
            }

            id = R.id.areaProfile;
            LinearLayout areaProfile = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (areaProfile == null) {
                break missingId;
            }

            // This cast runs only after the first three lookups succeed. A missing Description,
            // Name or areaProfile is reported before a wrong root type, which then fails with
            // ClassCastException.
            CardView root = (CardView) rootView;

            id = R.id.btnItemMore;
            ImageView btnItemMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnItemMore == null) {
                break missingId;
            }

            id = R.id.btnLike;
            ImageView btnLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnLike == null) {
                break missingId;
            }

            // findChildViewById searches below the root, so cvMain must be a card nested inside
            // the root, not the root card itself.
            id = R.id.cvMain;
            CardView cvMain = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvMain == null) {
                break missingId;
            }

            id = R.id.imgLogo;
            CircleImageView imgLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.itemBanner;
            ImageView itemBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemBanner == null) {
                break missingId;
            }

            id = R.id.itemName;
            TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            // Lookup ids mix underscore and camelCase names; each must match the layout's id
            // exactly or inflation throws.
            id = R.id.iv_fullscreen;
            ImageView ivFullscreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFullscreen == null) {
                break missingId;
            }

            id = R.id.ivMain;
            ImageView ivMain = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMain == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.mProgress;
            ProgressBar mProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (mProgress == null) {
                break missingId;
            }

            id = R.id.recTags;
            RecyclerView recTags = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recTags == null) {
                break missingId;
            }

            id = R.id.tvHashtag;
            TextView tvHashtag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHashtag == null) {
                break missingId;
            }

            id = R.id.txtGOOGLE;
            TextView txtGOOGLE = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtGOOGLE == null) {
                break missingId;
            }

            id = R.id.txtGoogleName;
            TextView txtGoogleName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtGoogleName == null) {
                break missingId;
            }

            id = R.id.txtIMDB;
            TextView txtIMDB = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtIMDB == null) {
                break missingId;
            }

            id = R.id.txtImdbName;
            TextView txtImdbName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtImdbName == null) {
                break missingId;
            }

            // Needs a YouTubePlayerView or a subclass under this id, or the cast fails.
            id = R.id.youtubeplayer;
            YouTubePlayerView youtubeplayer = (YouTubePlayerView) ViewBindings.findChildViewById(rootView, id);
            if (youtubeplayer == null) {
                break missingId;
            }

            // Reached only after all twenty lookups succeed. The found views serve only as
            // presence and type checks, and only the root is kept.
            return new HomeDataItemBinding(root);
        }
        // Example: Missing required view with ID: com.zenderix.freewatchtube:id/cvMain.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, when id holds the first child that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
