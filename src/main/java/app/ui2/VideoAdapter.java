/*
 * Fills RecyclerView cards for a list of MovieItem rows. Each bind sets the title, poster,
 * ratings, description and like state, builds a horizontal tag list, and attaches click listeners
 * that get this adapter and the row index. Rows whose isMovie value differs from shownKind are
 * shrunk to zero size rather than removed, so getItemCount still counts them. The fields binding,
 * tags, tagAdapter, currentVideoId and hideFullscreenRunnable are overwritten on each create or
 * bind, so they hold the values of the last row handled, not of any visible row in particular.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.PlayerHolder;
import app.model.MovieItem;
import app.ui3.MySeriesFragment;
import app.ui4.HomeRecItemBinding;
import app.util.UserPrefs;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenderix.freewatchtube.Activities.UserProfileActivity;
import com.zenderix.freewatchtube.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.Arrays;
import android.view.Window;

/**
 * Binds each MovieItem row into a VideoViewHolder card. The row's comma-separated category
 * string becomes its tag list.
 */
public final class VideoAdapter extends RecyclerView.Adapter {
    /**
     * Stored by reference, so the caller's later changes to the list reach the RecyclerView only
     * after the adapter is notified.
     */
    public ArrayList<MovieItem> items;
    /**
     * Must be an Activity, because onCreateViewHolder casts it to one to get a layout inflater,
     * and the login dialog is built on it.
     */
    public Context context;
    /**
     * Replaced by each onCreateViewHolder call, so it holds the binding of the last card created.
     */
    public HomeRecItemBinding binding;
    public TagAdapter tagAdapter;
    /**
     * Rebuilt on each bind, so it holds the categories of the last row bound.
     */
    public ArrayList<String> tags;
    /**
     * Has a single slot, and releasePlayers frees its holder if one is set.
     */
    public final PlayerHolder[] playerHolders = new PlayerHolder[1];

    /**
     * The no-argument Handler binds to the looper of the thread that builds the adapter, so the
     * adapter must be created on a thread with a looper, normally the main thread.
     */
    public Handler handler = new Handler();

    /**
     * Set to the bound row's userId on each bind, so it names the last row bound.
     */
    public String currentVideoId;

    /**
     * Rebuilt around the bound holder on each bind, so only the last holder's runnable is kept.
     */
    public VideoHideFullscreenRunnable hideFullscreenRunnable;

    /**
     * The isMovie value of the rows this list shows ("0": series, "1": movies); rows of the other
     * kind are collapsed.
     */
    public String shownKind = "0";

    /**
     * Every view of the holder is set again on each call, because a recycled holder still shows
     * its previous row; each listener is also made fresh with the new index.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        VideoViewHolder holder = (VideoViewHolder) viewHolder;

        String[] cats = items.get(i).category.split(",");
        for (int x = 0; x < cats.length; x++) {

        }

        currentVideoId = items.get(i).userId;
        holder.titleText.setText(items.get(i).userName);

        String jcat = items.get(i).category;
        // split(",") keeps inner empty pieces but drops trailing ones, so "Drama,,Action," gives
        // Drama, an empty tag and Action, and an empty category gives one empty tag; spaces after
        // commas stay in the tag text.
        tags = new ArrayList<String>();
        tags.addAll(Arrays.asList(jcat.split(",")));

        // A new horizontal layout manager and tag adapter are made on each bind, since one layout
        // manager cannot serve two RecyclerViews.
        LinearLayoutManager tagLayoutManager = new LinearLayoutManager(context);
        tagLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagAdapter = new TagAdapter(context, tags);
        holder.tagList.setLayoutManager(tagLayoutManager);
        // Turns off splitting touches among the tag views, so a multi-finger touch goes to one
        // tag.
        holder.tagList.setMotionEventSplittingEnabled(false);
        holder.tagList.setAdapter(tagAdapter);

        holder.itemNameText.setText(items.get(i).title);
        // Ratings arrive as strings, and the text "null" in any case means no rating and shows a
        // dash; otherwise the Google value gets a percent sign, so "87" shows as 87%.
        if (items.get(i).imdbRating.equalsIgnoreCase("null")) {
            holder.imdbText.setText("-");
        } else {
            holder.imdbText.setText(items.get(i).imdbRating);
        }

        if (items.get(i).googleRating.equalsIgnoreCase("null")) {
            holder.googleText.setText("-");
        } else {

            holder.googleText.setText(items.get(i).googleRating + "%");
        }
        // Rows flagged "1" are collapsed to zero size
        if (!items.get(i).isMovie.equalsIgnoreCase(shownKind)) {
            // With shownKind "0", a row whose isMovie is "1" gets 0 by 0 params; the match ignores
            // case, and any value other than "0" is shrunk as well.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));

        } else {
            // Rows of the kind this list shows.
            // A holder collapsed for a row of the other kind gets its full size back.
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            holder.mainCard.setVisibility(View.VISIBLE);
        }


        // Listeners keep the index i they were bound with, so the list must be rebound after items
        // move for clicks to reach the right row.
        holder.moreButton.setOnClickListener(new OptionsMenuClickListener(this, i));
        // Glide ties the load to the context's lifecycle, and into() cancels any earlier load on
        // the same ImageView, so a recycled thumbnail does not get the old row's image.
        com.bumptech.glide.Glide.with(context).load(this.items.get(i).thumbnail).centerCrop().into(holder.thumbnail);

        // The filled like icon needs both a logged-in user and a likes value of "1" in any case; a
        // logged-out user always sees the ic_dislike icon.
        if (UserPrefs.isLoggedIn(context) && items.get(i).likes.equalsIgnoreCase("1")) {
            holder.likeButton.setBackground(context.getResources().getDrawable(R.drawable.ic_like));
        } else {
            holder.likeButton.setBackground(context.getResources().getDrawable(R.drawable.ic_dislike));
        }

        holder.likeButton.setOnClickListener(new LikeToggleClickListener(this, holder, i));


        holder.descriptionText.setText(items.get(i).caption);


        // Each bind puts the card back in thumbnail mode, with the player and fullscreen button
        // hidden, so a recycled holder does not show the previous row's player.
        holder.thumbnail.setVisibility(View.VISIBLE);
        holder.playerView.setVisibility(View.GONE);
        holder.fullscreenButton.setVisibility(View.GONE);



        // A new one-element array, starting with a null entry, is made on each bind and handed
        // only to this card's fullscreen listener.
        String[] videoId = new String[1];

        holder.mainCard.setOnClickListener(new VideoCardClickListener(this, i));

        holder.playButton.setOnClickListener(new OpenMovieDetailsFromListClickListener(this, i));

        holder.fullscreenButton.setOnClickListener(new OpenTrailerClickListener(this, videoId));


        // getRootView() returns the topmost view of the hierarchy the player is in: the card
        // itself while the holder is detached, the window's root once it is attached. That view
        // gets this listener, replacing any listener set by an earlier bind.
        holder.playerView.getRootView().setOnClickListener(new VideoControlsAutoHideClickListener(this));


        hideFullscreenRunnable = new VideoHideFullscreenRunnable(holder);


        // The logo view is looked up by id on each bind instead of being kept in the holder, and
        // its load listener is given the adapter, not the holder.
        com.bumptech.glide.Glide.with(context).load(this.items.get(i).userProfile)
                .listener(
                        new ImageLoadListener(this)
                ).centerCrop().into((ImageView) holder.itemView.findViewById(R.id.imgLogo));

    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Every view type gets the same layout; the card is inflated with the activity's inflater and
     * no parent, so the root's XML layout params are dropped, and onBindViewHolder sets params on
     * each bind.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int i) {

        binding =
                HomeRecItemBinding.inflate(((Activity) context).getLayoutInflater());
        tagAdapter = new TagAdapter(context, tags);

        LinearLayoutManager tagLayoutManager = new LinearLayoutManager(context);
        tagLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        return new VideoViewHolder(binding.rootCard);
    }

    /**
     * The activity becomes the context that later casts and dialogs rely on;
     * FirebaseAnalytics.getInstance is called for its side effect of setting up the shared
     * instance, and the result is not kept.
     */
    public VideoAdapter(final androidx.fragment.app.FragmentActivity activity, ArrayList<MovieItem> items) {
        this.context = activity;
        this.items = items;
        new MySeriesFragment();
        new UserProfileActivity();
        FirebaseAnalytics.getInstance(context);

    }




    /**
     * Each slot is null-checked, so this can be called before any player has been stored.
     */
    public final void releasePlayers() {
        for (PlayerHolder playerHolder : this.playerHolders) {
            if (playerHolder != null) {
                playerHolder.release();
            }
        }
    }

    /**
     * The dialog is not cancelable, so back and outside taps are ignored. Only the cancel or OK
     * button closes it.
     */
    public static void showLoginDialog(VideoAdapter videoAdapter) {
        // Built on the adapter's context, which must be able to show a window, such as an
        // Activity.
        final Dialog dialog =
                new Dialog(videoAdapter.context, R.style.DialogStyle1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_login_first);
        LinearLayout ll_dialog = dialog.findViewById(R.id.ll_dialog);
        TextView tv_cancle = dialog.findViewById(R.id.tv_cancle);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        tv_ok.setTextColor(videoAdapter.context.getResources().getColor(R.color.white));
        ll_dialog.setBackgroundColor(videoAdapter.context.getResources().getColor(R.color.white));
        tv_cancle.setOnClickListener(new VideoLoginCancelListener(dialog));

        tv_ok.setOnClickListener(new VideoSignInClickListener(videoAdapter, dialog));
        dialog.show();
    }

    /**
     * Looks up the card's views once, when the holder is created, so binds reuse the references;
     * as an inner class, each holder also keeps a reference to its adapter.
     */
    public final class VideoViewHolder extends RecyclerView.ViewHolder {

        public YouTubePlayerView playerView;
        public TextView titleText;
        public TextView descriptionText;
        public ImageView thumbnail, fullscreenButton,
                playButton, moreButton, likeButton;
        public TextView itemNameText, imdbText, googleText;
        public CardView mainCard;
        public RecyclerView tagList;

        public VideoViewHolder(CardView cardView) {
            super(cardView);









            // Every lookup runs on the CardView passed in; an id missing from the layout leaves
            // its field null, and the first bind that uses that field throws.
            mainCard = cardView.findViewById(R.id.cvMain);
            CardView baseLayout = cardView.findViewById(R.id.baseLayout);

            thumbnail = cardView.findViewById(R.id.ivMain);
            CardView baseLayout1 = cardView.findViewById(R.id.baseLayout);

            moreButton = cardView.findViewById(R.id.btnItemMore);
            ImageView imgLogo = cardView.findViewById(R.id.imgLogo);

            playButton = cardView.findViewById(R.id.iv_play);
            fullscreenButton = cardView.findViewById(R.id.iv_fullscreen);

            playerView = cardView.findViewById(R.id.youtubeplayer);
            ImageView itemBanner = cardView.findViewById(R.id.itemBanner);

            likeButton = cardView.findViewById(R.id.btnLike);
            ImageView btnFilter = cardView.findViewById(R.id.btnFilter);

            titleText = cardView.findViewById(R.id.Name);
            TextView tvHashtag = cardView.findViewById(R.id.tvHashtag);
            descriptionText = cardView.findViewById(R.id.Description);
            itemNameText = cardView.findViewById(R.id.itemName);

            imdbText = cardView.findViewById(R.id.txtIMDB);
            googleText = cardView.findViewById(R.id.txtGOOGLE);
            TextView txtViews = cardView.findViewById(R.id.txtVIEWS);
            TextView txtImdbName = cardView.findViewById(R.id.txtImdbName);
            TextView txtGoogleName = cardView.findViewById(R.id.txtGoogleName);
            TextView txtViewsName = cardView.findViewById(R.id.txtViewsName);
            tagList = cardView.findViewById(R.id.recTags);


        }


    }
}
