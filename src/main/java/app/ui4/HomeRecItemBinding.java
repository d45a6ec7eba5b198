/*
 * Binds the views of a home feed card to named fields. The object is built either by inflate or
 * directly by one of two constructors, and the two constructors store different sets of views.
 * inflate creates the l_home_rec_ly1 tree and requires twenty ids in a fixed order inside a
 * labeled block. On the first null it breaks out so the code after the block can throw with that
 * id's resource name. On success it passes the root card and fifteen of the found views to the
 * second constructor. Several fields are typed View so they can hold the different widgets each
 * constructor supplies.
 */
package app.ui4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderix.freewatchtube.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.viewbinding.ViewBindings;
import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeRecItemBinding {
    /**
     * The outermost card of the item; rootCard can be the same object.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView Description;

    @NonNull
    public final LinearLayout areaProfile;

    @NonNull
    public final ImageView btnItemMore;

    @NonNull
    public final ImageView btnLike;

    // Only set by the constructor for the RelativeLayout-rooted layout.
    public FrameLayout frameLayout;

    @NonNull
    public final CircleImageView imgLogo;

    @NonNull
    public final ImageView itemBanner;

    /**
     * Typed View because the RelativeLayout constructor stores its RelativeLayout here while the
     * other constructor stores a TextView, so cast only when you know which constructor built the
     * object.
     */
    @NonNull
    public final View itemName;

    /**
     * An ImageView when built by inflate, the second FrameLayout argument when built by the
     * RelativeLayout constructor.
     */
    @NonNull
    public final View ivMain;

    /**
     * An ImageView from inflate, a RadioButton from the RelativeLayout constructor.
     */
    @NonNull
    public final View ivPlay;

    /**
     * A ProgressBar from inflate, a RadioButton from the RelativeLayout constructor.
     */
    @NonNull
    public final View mProgress;

    /**
     * A RecyclerView from inflate, a RadioButton from the RelativeLayout constructor, so check the
     * type before setting an adapter.
     */
    @NonNull
    public final View recTags;

    /**
     * Set by inflate to the same card as rootView, so a change through either field affects one
     * view.
     */
    @NonNull
    public final CardView rootCard;

    /**
     * A TextView from inflate, a RadioGroup from the RelativeLayout constructor.
     */
    @NonNull
    public final View tvHashtag;

    /**
     * The RelativeLayout constructor stores an EditText here; EditText extends TextView, so the
     * declared type still holds.
     */
    @NonNull
    public final TextView txtIMDB;

    @NonNull
    public final TextView txtImdbName;

    /**
     * A YouTubePlayerView from inflate, an EditText from the RelativeLayout constructor, so player
     * calls need a type check.
     */
    @NonNull
    public final View youtubeplayer;

    // Fills the shared fields from a layout with a RelativeLayout root.
    public HomeRecItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout,
                              @NonNull FrameLayout frameLayout2, @NonNull RadioButton radioButton,
                              @NonNull RadioGroup radioGroup, @NonNull RadioButton radioButton2,
                              @NonNull RadioButton radioButton3, @NonNull CardView cardView,
                              @NonNull CardView cardView2, @NonNull EditText editText,
                              @NonNull EditText editText2, @NonNull EditText editText3,
                              @NonNull LinearLayout linearLayout, @NonNull ImageView imageView,
                              @NonNull ImageView imageView2, @NonNull CircleImageView circleImageView,
                              @NonNull ImageView imageView3, @NonNull TextView textView) {
        // All eighteen arguments go to a field each, so every final field is assigned and
        // frameLayout is set as well.
        this.itemName = relativeLayout;
        this.frameLayout = frameLayout;
        this.ivMain = frameLayout2;
        this.ivPlay = radioButton;
        this.tvHashtag = radioGroup;
        this.mProgress = radioButton2;
        this.recTags = radioButton3;
        // The two card arguments stay separate objects here, unlike inflate, which passes one card
        // for both.
        this.rootView = cardView;
        this.rootCard = cardView2;
        this.txtIMDB = editText;
        this.txtImdbName = editText2;
        // The third EditText fills the field that inflate uses for the player view.
        this.youtubeplayer = editText3;
        this.areaProfile = linearLayout;
        this.btnItemMore = imageView;
        this.btnLike = imageView2;
        this.imgLogo = circleImageView;
        this.itemBanner = imageView3;
        this.Description = textView;
    }

    public HomeRecItemBinding(@NonNull CardView rootView, @NonNull TextView Description,
                              @NonNull LinearLayout areaProfile, @NonNull CardView rootCard,
                              @NonNull ImageView btnItemMore, @NonNull ImageView btnLike,
                              @NonNull CircleImageView imgLogo, @NonNull ImageView itemBanner,
                              @NonNull TextView itemName, @NonNull ImageView ivMain,
                              @NonNull ImageView ivPlay, @NonNull ProgressBar mProgress,
                              @NonNull RecyclerView recTags, @NonNull TextView tvHashtag,
                              @NonNull TextView txtIMDB, @NonNull TextView txtImdbName,
                              @NonNull YouTubePlayerView youtubeplayer) {
        // Assignments follow the parameter order, so a caller must pass the views in exactly this
        // order because several share a type.
        this.rootView = rootView;
        this.Description = Description;
        this.areaProfile = areaProfile;
        this.rootCard = rootCard;
        this.btnItemMore = btnItemMore;
        this.btnLike = btnLike;
        this.imgLogo = imgLogo;
        this.itemBanner = itemBanner;
        this.itemName = itemName;
        this.ivMain = ivMain;
        this.ivPlay = ivPlay;
        this.mProgress = mProgress;
        this.recTags = recTags;
        this.tvHashtag = tvHashtag;
        this.txtIMDB = txtIMDB;
        this.txtImdbName = txtImdbName;
        this.youtubeplayer = youtubeplayer;
    }

    @NonNull
    public static HomeRecItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the card returns detached for the
        // caller to attach.
        View rootView = inflater.inflate(R.layout.l_home_rec_ly1, null, false);
        int id;
        // Each step sets id before it searches, so a break leaves id at the first absent child,
        // and the message after the block names it.
        missingId: {
            id = R.id.Description;
            // The cast requires a TextView or a subclass under this id; another type throws
            // ClassCastException instead of the missing-view exception.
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

            // The root cast happens only after three lookups pass, so those missing ids are
            // reported before a wrong root type is.
            CardView rootCard = (CardView) rootView;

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

            // The search covers only views below the root, so cvMain is a nested card distinct
            // from rootCard.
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

            id = R.id.youtubeplayer;
            YouTubePlayerView youtubeplayer = (YouTubePlayerView) ViewBindings.findChildViewById(rootView, id);
            if (youtubeplayer == null) {
                break missingId;
            }

            // rootCard is passed twice, as rootView and as rootCard. Name, cvMain, iv_fullscreen,
            // txtGOOGLE and txtGoogleName are checked but not passed on, so those twenty lookups
            // yield fifteen stored children.
            return new HomeRecItemBinding(rootCard, Description, areaProfile, rootCard,
                    btnItemMore, btnLike, imgLogo, itemBanner, itemName, ivMain, ivPlay,
                    mProgress, recTags, tvHashtag, txtIMDB, txtImdbName, youtubeplayer);
        }
        // Example message: Missing required view with ID: com.zenderix.freewatchtube:id/Name.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only by a break, never after a successful return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
