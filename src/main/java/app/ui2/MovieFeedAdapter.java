/*
 * Fills feed cards from a list of MovieItem. Each bound row gets its name, ratings, description,
 * tag list, images and like icon, plus click listeners that carry the adapter and the bind-time
 * position. Several fields are shared by all rows and overwritten on each bind (selectedId, tags,
 * tagAdapter and hideFullscreenRunnable), so after binding they describe the last row bound rather
 * than any one card. releasePlayer frees whatever player sits in slot 0 of players.
 * showLoginDialog builds a modal prompt whose OK button hands off to FeedSignInClickListener.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenderix.freewatchtube.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.Arrays;

import app.ads.PlayerHolder;
import app.model.MovieItem;
import app.ui4.HomeRecItemBinding;
import app.util.UserPrefs;
import android.view.Window;

public final class MovieFeedAdapter extends RecyclerView.e_2 {
    /**
     * Reassigned each time a row is created, so it points at the last inflated row.
     */
    public HomeRecItemBinding binding;
    public Context context;
    public ArrayList<MovieItem> items;
    /**
     * A final one-element array, so the slot can be swapped while the field stays fixed.
     * releasePlayer reads slot 0.
     */
    public final PlayerHolder[] players = new PlayerHolder[1];
    /**
     * Rebuilt on every bind, so after binding it holds only the tags of the last bound item.
     */
    public ArrayList<String> tags;
    /**
     * Overwritten on each bind with that item's movieId, so it names the row bound last, not the
     * one a user tapped.
     */
    public String selectedId;
    public MovieFeedAdapter(androidx.fragment.app.r_2 m, ArrayList<MovieItem> tv) {
        this.context = m;
        this.items = tv;
        // Called for its side effect, and the returned FirebaseAnalytics instance is not stored.
        FirebaseAnalytics.getInstance(m);
    }

    /**
     * Builds and shows a login prompt from the adapter's context. setCancelable(false) stops back
     * presses and outside taps from closing it, so it ends only through the listeners on its two
     * text buttons.
     */
    public static void showLoginDialog(MovieFeedAdapter m) {
        Dialog dialog = new Dialog(m.context, R.style.DialogStyle1);
        // requestWindowFeature must come before setContentView, because Android throws if a window
        // feature is requested after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_login_first);
        LinearLayout linearLayout1 = (LinearLayout)dialog.findViewById(R.id.ll_dialog);
        TextView textView1 = (TextView)dialog.findViewById(R.id.tv_cancle);
        TextView textView2 = (TextView)dialog.findViewById(R.id.tv_ok);
        // Sets white OK text and a white dialog background in code, over whatever the layout
        // defines.
        textView2.setTextColor(m.context.getResources().getColor(R.color.white));
        linearLayout1.setBackgroundColor(m.context.getResources().getColor(R.color.white));
        textView1.setOnClickListener(new DialogCloseListener(dialog));
        // FeedSignInClickListener gets this same dialog, so it can dismiss it after starting
        // sign-in.
        textView2.setOnClickListener(new FeedSignInClickListener(m, dialog));
        dialog.show();
    }

    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs the adapter.
     */
    public Handler handler = new Handler();

    /**
     * Replaced on every bind. Each row's RecyclerView keeps the adapter it was given, while this
     * field holds only the newest.
     */
    public TagAdapter tagAdapter;

    /**
     * Looks up the row's child views once, when the row is created, so binds reuse these
     * references instead of searching the view tree.
     */
    public final class MovieViewHolder extends RecyclerView.b0_2 {
        public CardView mainCard;
        public ImageView btnItemMore;

        public ImageView ivPlay;

        public MovieViewHolder(CardView view) {
            super(view);

            this.mainCard = (CardView)view.findViewById(R.id.cvMain);



            CardView cvMan = (CardView)view.findViewById(R.id.baseLayout);

            CardView baseLayout = (CardView)view.findViewById(R.id.baseLayout);

            this.btnItemMore = (ImageView)view.findViewById(R.id.btnItemMore);

            ImageView imgLogo = (ImageView)view.findViewById(R.id.imgLogo);

            this.ivPlay = (ImageView)view.findViewById(R.id.iv_play);

            this.fullscreenButton = (ImageView)view.findViewById(R.id.iv_fullscreen);

            this.playerView = (YouTubePlayerView)view.findViewById(R.id.youtubeplayer);

            ImageView bannerImage = (ImageView)view.findViewById(R.id.itemBanner);


            this.likeButton = (ImageView)view.findViewById(R.id.btnLike);

            ImageView filterButton = (ImageView)view.findViewById(R.id.btnFilter);

            this.nameTextView = (TextView)view.findViewById(R.id.Name);

            TextView hashtagText = (TextView)view.findViewById(R.id.tvHashtag);

            this.descriptionTextView = (TextView)view.findViewById(R.id.Description);



            this.itemNameTextView = (TextView)view.findViewById(R.id.itemName);

            this.txtIMDBRateTextView = (TextView)view.findViewById(R.id.txtIMDB);

            this.txtGoogleRateTextView = (TextView)view.findViewById(R.id.txtGOOGLE);

            TextView viewsText = (TextView)view.findViewById(R.id.txtVIEWS);

            TextView imdbNameText = (TextView)view.findViewById(R.id.txtImdbName);

            TextView googleNameText = (TextView)view.findViewById(R.id.txtGoogleName);

            TextView viewsNameText = (TextView)view.findViewById(R.id.txtViewsName);

            // recTags receives a fresh layout manager and TagAdapter on every bind.
            recyclerView = (RecyclerView)view.findViewById(R.id.recTags);



            this.ivMain = (ImageView)view.findViewById(R.id.ivMain);

        }


        public YouTubePlayerView playerView;


        public ImageView fullscreenButton;
        public RecyclerView recyclerView;
        public TextView nameTextView;
        public TextView descriptionTextView;
        public TextView itemNameTextView;



        public TextView txtIMDBRateTextView;


        public TextView txtGoogleRateTextView;
        public ImageView ivMain;
        public ImageView likeButton;

    }


    @Override
    public final void h(final RecyclerView.b0_2 holder, @SuppressLint({"RecyclerView"}) final int position) {
        ((MovieItem)this.items.get(position)).tagsCsv.split(",");
        // Set before anything else in the bind, so it changes even if a later step throws.
        this.selectedId = ((MovieItem)this.items.get(position)).movieId;
        final MovieFeedAdapter.MovieViewHolder viewHolder = (MovieFeedAdapter.MovieViewHolder)holder;
        viewHolder.nameTextView.setText((this.items.get(position)).name);
        String tagsCsv = (this.items.get(position)).tagsCsv;
        this.tags = new ArrayList<>();
        // split drops trailing empty strings, so "Drama,Action," gives [Drama, Action], while
        // "Drama,,Action" keeps an empty middle tag.
        this.tags.addAll(Arrays.asList(tagsCsv.split(",")));
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        layoutManager.e1(0);
        // A fresh TagAdapter per bind gives each row its own tag data.
        this.tagAdapter = new TagAdapter(this.context, this.tags);
        viewHolder.recyclerView.setLayoutManager(layoutManager);
        // With splitting off, a multi-touch gesture goes to a single child instead of being
        // divided among the tag views.
        viewHolder.recyclerView.setMotionEventSplittingEnabled(false);
        viewHolder.recyclerView.setAdapter(this.tagAdapter);
        viewHolder.itemNameTextView.setText((this.items.get(position)).itemName);
        // The text "null" in any letter case counts as a missing rating and shows as "-".
        if (((MovieItem) this.items.get(position)).imdbRating.equalsIgnoreCase("null")) {
            viewHolder.txtIMDBRateTextView.setText("-");
        } else {
            viewHolder.txtIMDBRateTextView.setText((this.items.get(position)).imdbRating);
        }

        Drawable likeDrawable;

        // ic_like appears only when the user is logged in and isLiked equals "1" ignoring case.
        // Logged-out users always see ic_dislike.
        if (!UserPrefs.isLoggedIn(this.context) || !(this.items.get(position)).isLiked.equalsIgnoreCase("1")) {
            likeDrawable = this.context.getResources().getDrawable(R.drawable.ic_dislike);
            viewHolder.likeButton.setBackground(likeDrawable);
        } else {
            likeDrawable = this.context.getResources().getDrawable(R.drawable.ic_like);
            viewHolder.likeButton.setBackground(likeDrawable);
        }

        // The like listener gets this holder and the bind-time position.
        viewHolder.likeButton.setOnClickListener(new LikeClickListener2(this, viewHolder, position));

        // A showCard value other than "1" or "0" takes neither branch, so a recycled holder keeps
        // what its previous bind set.
        if (this.items.get(position).showCard.equalsIgnoreCase("1")) {
            viewHolder.a.setLayoutParams(new RecyclerView.n_2(-1, -2));
            viewHolder.a.setVisibility(View.VISIBLE);
        } else if (this.items.get(position).showCard.equalsIgnoreCase("0")) {
            viewHolder.a.setLayoutParams(new RecyclerView.n_2(0, 0));
        }

        // FeedMenuClickListener also receives the bind-time position.
        viewHolder.btnItemMore.setOnClickListener(new FeedMenuClickListener(this, position));
        if (((String)((MovieItem)this.items.get(position)).googleRating).equalsIgnoreCase("null")) {
            viewHolder.txtGoogleRateTextView.setText("-");
        } else {
            // A percent sign is appended, so "87" shows as "87%".
            viewHolder.txtGoogleRateTextView.setText((this.items.get(position)).googleRating + "%");
        }

        viewHolder.descriptionTextView.setText((this.items.get(position)).description);
        ((com.bumptech.glide.n_2)com.bumptech.glide.b_2.f(this.context).l((this.items.get(position)).imageUrl).e()).z(viewHolder.ivMain);
        // Each bind restarts in image mode, with ivMain visible and the player and fullscreen
        // button GONE. A recycled row that was showing the player comes back as a still.
        viewHolder.ivMain.setVisibility(View.VISIBLE);
        viewHolder.playerView.setVisibility(View.GONE);
        viewHolder.fullscreenButton.setVisibility(View.GONE);
        // A one-slot array passed by reference to OpenYoutubeClickListener. This method leaves its
        // slot null.
        final String[] videoIds = new String[1];
        // Both listeners receive the adapter and the bind-time position.
        viewHolder.mainCard.setOnClickListener(new OpenMovieDetailsClickListener(this, position));
        viewHolder.ivPlay.setOnClickListener(new FeedPlayClickListener(this, position));
        viewHolder.fullscreenButton.setOnClickListener(new OpenYoutubeClickListener(this, videoIds));
        // The listener on the player's root view is given only the adapter.
        viewHolder.playerView.getRootView().setOnClickListener(new FeedControlsAutoHideClickListener(this));
        // Overwritten on each bind, so the shared runnable targets the last bound holder's
        // fullscreen button.
        this.hideFullscreenRunnable = new FeedHideFullscreenRunnable(viewHolder);
        ((com.bumptech.glide.n_2)com.bumptech.glide.b_2.f(this.context).l((this.items.get(position)).backdropUrl).C(new HidingImageCallback(this)).e()).z((ImageView)viewHolder.a.findViewById(R.id.imgLogo));
    }

    @Override
    public final RecyclerView.b0_2 i(RecyclerView parent, int viewType) {
        // Casts context to Activity to get its layout inflater, so a non-Activity context throws
        // ClassCastException.
        this.binding = HomeRecItemBinding.inflate(((Activity)this.context).getLayoutInflater());
        this.tagAdapter = new TagAdapter(this.context, this.tags);
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        layoutManager.e1(0);
        // The inflated binding's rootCard becomes the holder's root view.
        return new MovieFeedAdapter.MovieViewHolder(this.binding.rootCard);
    }

    @Override
    public final int c() {
        // The count always comes from the current list size.
        return this.items.size();
    }

    /**
     * Releases only slot 0 and only when it is non-null. The slot is not cleared afterwards.
     */
    public final void releasePlayer() {
        PlayerHolder player = this.players[0];
        if (player != null) {
            player.release();
        }

    }
    /**
     * Null until the first bind.
     */
    public FeedHideFullscreenRunnable hideFullscreenRunnable;
}
