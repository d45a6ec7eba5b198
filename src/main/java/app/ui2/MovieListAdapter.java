/*
 * Binds a list of MovieItem records to one of two row styles chosen by the listType string:
 * compact item rows for "cat" and "sugge", and larger cards for every other value.
 * onCreateViewHolder and onBindViewHolder branch on the same listType, so every holder in one
 * adapter has the same class and the casts in onBindViewHolder hold. Cards load images through
 * Glide, show comma-separated tags in a horizontal TagAdapter list, and open MovieDetailsActivity
 * on tap. Like buttons change the icon and the stored MovieItem at once, then send a Volley
 * request. Logged-out users get a login dialog instead, which the report menu also reuses.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;
import com.zenderix.freewatchtube.Activities.UserProfileActivity;
import com.zenderix.freewatchtube.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.analytics.AnalyticsLogger;
import app.model.MovieItem;
import app.ui4.HomeDataItemBinding;
import app.util.AppUtils;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import android.view.Window;

/**
 * No getItemViewType override is needed, since listType fixes the holder class for the adapter's
 * whole life.
 */
public final class MovieListAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * Backs getItemCount and every bind. Listeners index into it with the position captured at
     * bind time, so that position must stay valid while those views show it.
     */
    public ArrayList<MovieItem> movies;
    /**
     * Single-slot array read by releasePlayer, which does nothing while the slot is null.
     */
    public final YouTubePlayerView[] players = new YouTubePlayerView[1];
    /**
     * Rebuilt from the current movie's category on each card bind, so it holds only the tags of
     * the most recently bound card.
     */
    public ArrayList<String> tags;
    public TagAdapter tagAdapter;
    public String listType;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * the adapter; the fullscreen-hide tasks run there.
     */
    public Handler handler = new Handler();
    /**
     * Overwritten on every card bind, so a listener must keep its own copy rather than read this
     * field later.
     */
    public HideFullscreenTask hideTask;
    /**
     * Replaced by OptionsClickListener on each menu tap to theme that popup.
     */
    public ContextThemeWrapper themedContext;

    public MovieListAdapter(Activity activity, ArrayList<MovieItem> arrayList, String type) {
        this.activity = activity;
        movies = arrayList;
        listType = type;
        // The instance is fetched only so that it exists; the returned object is not kept.
        FirebaseAnalytics.getInstance(activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int i) {
        if (listType.equalsIgnoreCase("cat") || listType.equalsIgnoreCase("sugge")) {
            bindItemHolder((ItemViewHolder) holder, i);
        } else if (listType.equalsIgnoreCase("search")) {
            bindCardHolder((CardViewHolder) holder, i);
        } else {
            bindCardHolder((CardViewHolder) holder, i);
        }
    }

    /**
     * Binds one card in three guarded stages: text, tags, ratings and the like and profile
     * listeners first; then the avatar; then the thumbnail and the tap, play, fullscreen and
     * player listeners. An exception in the first stage returns at once and skips the later
     * stages, while a failed avatar load is ignored so the rest still binds.
     */
    public void bindCardHolder(CardViewHolder cardViewHolder, int i) {
        try {
            ((CardViewHolder) cardViewHolder).Name.setText(movies.get(i).userName);
            cardViewHolder.itemName.setText(movies.get(i).title);

            // split(",") keeps spaces, so "Action, Drama" yields "Action" and " Drama". An empty
            // category yields one empty tag, and a null one throws into the catch below.
            String tag_list = movies.get(i).category;
            tags = new ArrayList<>();
            tags.addAll(Arrays.asList(tag_list.split(",")));
            // Each card gets a fresh horizontal layout manager and adapter, because one
            // LayoutManager cannot be attached to two RecyclerViews.
            RecyclerView.LayoutManager staggeredGridLayoutManager = new LinearLayoutManager(activity);
            ((LinearLayoutManager) staggeredGridLayoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);
            tagAdapter = new TagAdapter(activity, tags);
            cardViewHolder.tagList.setLayoutManager(staggeredGridLayoutManager);
            // With splitting off, a multi-finger touch is not divided among several tag views at
            // once.
            cardViewHolder.tagList.setMotionEventSplittingEnabled(false);
            cardViewHolder.tagList.setAdapter(tagAdapter);

            // The position goes into OptionsClickListener so that a report made from the popup
            // refers to this movie.
            cardViewHolder.imgbtnMore.setOnClickListener(new OptionsClickListener(this, i));

            // The literal text "null", in any letter case, shows as a dash, while a Java null
            // throws and ends this bind early. A Google value such as "87" shows as "87%"; the
            // IMDb value is shown unchanged.
            if (movies.get(i).imdbRating.equalsIgnoreCase("null")) {
                cardViewHolder.imdbRating.setText("-");
            } else {
                cardViewHolder.imdbRating.setText(movies.get(i).imdbRating);
            }

            if (movies.get(i).googleRating.equalsIgnoreCase("null")) {
                cardViewHolder.googleRating.setText("-");
            } else {
                cardViewHolder.googleRating.setText(movies.get(i).googleRating + "%");
            }

            // Logged-out users always see the empty icon whatever the stored value; when logged
            // in, only "1" counts as liked.
            if (!UserPrefs.isLoggedIn(activity)) {
                cardViewHolder.imgbtnLike.setBackground(activity.getResources().getDrawable(R.drawable.ic_dislike));
            } else {

                if (movies.get(i).likes.equalsIgnoreCase("1")) {
                    cardViewHolder.imgbtnLike.setBackground(activity.getResources().getDrawable(R.drawable.ic_like));
                } else {
                    cardViewHolder.imgbtnLike.setBackground(activity.getResources().getDrawable(R.drawable.ic_dislike));
                }
            }
            cardViewHolder.imgbtnLike.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    AppUtils.disableTemporarily(view);

                    if (!UserPrefs.isLoggedIn(activity)) {
                        cardViewHolder.imgbtnLike.setBackground(activity.getResources().getDrawable(R.drawable.ic_dislike));
                        showLoginDialog(MovieListAdapter.this);
                    } else {
                        // The icon is reset to empty first and likeMovie then sets the filled one,
                        // so afterwards the icon matches the new state; for example, "1" becomes
                        // "0" and stays empty.
                        cardViewHolder.imgbtnLike.setBackground(activity.getResources().getDrawable(R.drawable.ic_dislike));

                        // The toggle reads the stored likes value, not the icon, so the model and
                        // the request stay in step.
                        if (movies.get(i).likes.equalsIgnoreCase("1")) {
                            unlikeMovie(MovieListAdapter.this, cardViewHolder.imgbtnLike, i);
                        } else {
                            likeMovie(MovieListAdapter.this, cardViewHolder.imgbtnLike, i);
                        }
                    }
                }
            });

            cardViewHolder.areaProfile.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    AppUtils.disableTemporarily(view);
                    // The profile screen receives only the movie's userId, under the "user_id"
                    // extra.
                    activity.startActivity(new Intent(activity, UserProfileActivity.class).putExtra("user_id", movies.get(i).userId));
                }
            });
            cardViewHolder.Description.setText(movies.get(i).caption);
            cardViewHolder.imgLogo.setImageResource(R.drawable.ic_user);
        } catch (Exception unused) {
            unused.printStackTrace();
            return;
        }
        try {
            // Spaces in the profile URL become %20, so "a b.jpg" loads as "a%20b.jpg". The
            // callback hides the card's progress bar whether the load succeeds or fails.
            Glide.with(activity).load(movies.get(i).userProfile.replaceAll(" ", "%20")).listener(new ImageLoadCallback(cardViewHolder)).centerCrop().into(cardViewHolder.imgLogo);
        } catch (Exception unused2) {
            // A missing avatar keeps the default one; the card is still bound below.
        }
        try {
            Glide.with(activity).load(movies.get(i).thumbnail).centerCrop().into(cardViewHolder.ivMain);
            // Each bind puts the card back in thumbnail state, with the image shown and the player
            // and fullscreen button gone, so a reused holder does not keep an earlier item's
            // state.
            cardViewHolder.ivMain.setVisibility(View.VISIBLE);
            cardViewHolder.youtubePlayer.setVisibility(View.GONE);
            cardViewHolder.iv_fullscreen.setVisibility(View.GONE);
            final String[] videoId = new String[1];

            // A card tap opens the detail screen with the whole MovieItem under "MOVIE_DETAILS".
            // markAdShown is called first, but only when a detail screen instance already exists.
            cardViewHolder.cvMain.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    AnalyticsLogger.logClick(activity, v);
                    if (MovieDetailsActivity.instance != null) {
                        MovieDetailsActivity.markAdShown();
                    }

                    activity.startActivity(new Intent(activity, MovieDetailsActivity.class).putExtra("MOVIE_DETAILS", movies.get(i)));
                }
            });

            // The play icon does exactly what a card tap does; it does not start inline playback.
            cardViewHolder.iv_play.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    AnalyticsLogger.logClick(activity, v);
                    if (MovieDetailsActivity.instance != null) {
                        MovieDetailsActivity.markAdShown();
                    }

                    activity.startActivity(new Intent(activity, MovieDetailsActivity.class).putExtra("MOVIE_DETAILS", movies.get(i)));
                }
            });

            cardViewHolder.iv_fullscreen.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    AppUtils.disableTemporarily(v);
                    // Launches whichever app handles this view intent, with the force_fullscreen
                    // extra set to true.
                    Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + videoId[0]));
                    appIntent.putExtra("force_fullscreen", true);
                    activity.startActivity(appIntent);
                }
            });

            hideTask = new HideFullscreenTask(cardViewHolder);
            // Each card's player reschedules the hiding of its own fullscreen button.
            final HideFullscreenTask cardHideTask = hideTask;
            // Each tap cancels any pending hide and restarts a 5000 ms countdown, so the button
            // turns invisible only after five seconds without a tap; taps at 0 s and 3 s hide it
            // at 8 s.
            cardViewHolder.youtubePlayer.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    AppUtils.disableTemporarily(v);
                    handler.removeCallbacks(cardHideTask);
                    handler.postDelayed(cardHideTask, 5000);
                }
            });

        } catch (Exception unused) {
            unused.printStackTrace();
        }
    }

    /**
     * Optimistic unlike: the icon and the stored likes value change to "0" before the request is
     * sent. The request gets the adapter and the position. Each call creates a new Volley request
     * queue.
     */
    public static void unlikeMovie(final MovieListAdapter adapter, final ImageView likeBtn, final int position) {
        likeBtn.setBackground(adapter.activity.getResources().getDrawable(R.drawable.ic_dislike));

        MovieItem movie = adapter.movies.get(position);
        movie.likes = "0";
        // The item is changed in place and written back at the same index, so later taps read "0".
        adapter.movies.set(position, movie);

        MovieListDislikeRequest dislikePostRequest = new MovieListDislikeRequest(adapter, new JsonStatusCallback(), new MovieListDislikeErrorListener(), position);

        com.android.volley.toolbox.Volley.newRequestQueue(adapter.activity).add(dislikePostRequest);
    }

    /**
     * Mirror of unlikeMovie: sets the filled icon and likes "1" first, then queues
     * LikeRequestWithDest with the adapter and position on a new Volley queue.
     */
    public static void likeMovie(final MovieListAdapter adapter, final ImageView likeBtn, final int position) {
        likeBtn.setBackground(adapter.activity.getResources().getDrawable(R.drawable.ic_like));

        MovieItem movie = adapter.movies.get(position);
        movie.likes = "1";
        adapter.movies.set(position, movie);

        LikeRequestWithDest likePostRequest = new LikeRequestWithDest(adapter, new SilentStatusListener(), new QuietErrorListener(), position);

        com.android.volley.toolbox.Volley.newRequestQueue(adapter.activity).add(likePostRequest);
    }

    /**
     * Binds a compact row for "cat" and "sugge" lists. Any exception stops the rest of this row's
     * binding and is only printed.
     */
    public void bindItemHolder(ItemViewHolder itemViewHolder, int i) {
        try {
            // Concatenating with "" turns a null title into the text "null" instead of throwing.
            itemViewHolder.txtItemName.setText("" + movies.get(i).title);

            if (movies.get(i).imdbRating.equalsIgnoreCase("null")) {
                itemViewHolder.txtIMDB.setText("-");
            } else {
                itemViewHolder.txtIMDB.setText(movies.get(i).imdbRating);
            }

            if (movies.get(i).googleRating.equalsIgnoreCase("null")) {
                itemViewHolder.txtGoogle.setText("-");
            } else {
                itemViewHolder.txtGoogle.setText(movies.get(i).googleRating + "%");
            }

            // The whole row is the tap target and opens the same detail screen as a card.
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    AppUtils.disableTemporarily(view);

                    AnalyticsLogger.logClick(activity, view);
                    if (MovieDetailsActivity.instance != null) {
                        MovieDetailsActivity.markAdShown();
                    }
                    activity.startActivity(new Intent(activity, MovieDetailsActivity.class)
                            .putExtra("MOVIE_DETAILS", movies.get(i)));
                }
            });
            Glide.with(activity)
                    .load(movies.get(i).thumbnail)
                    .centerCrop().into(itemViewHolder.image);

            if (!UserPrefs.isLoggedIn(activity)) {
                itemViewHolder.btnLike.setBackground(activity.getResources().getDrawable(R.drawable.ic_dislike));
            } else {
                if (movies.get(i).likes.equalsIgnoreCase("1")) {
                    itemViewHolder.btnLike.setBackground(activity.getResources().getDrawable(R.drawable.ic_like));
                } else {
                    itemViewHolder.btnLike.setBackground(activity.getResources().getDrawable(R.drawable.ic_dislike));
                }
            }
            // Same toggle as on cards: reset the icon, then like or unlike by the stored likes
            // value; logged-out users get the login dialog instead.
            itemViewHolder.btnLike.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    AppUtils.disableTemporarily(view);

                    if (!UserPrefs.isLoggedIn(activity)) {
                        itemViewHolder.btnLike.setBackground(activity.getResources().getDrawable(R.drawable.ic_dislike));
                        showLoginDialog(MovieListAdapter.this);
                    } else {
                        itemViewHolder.btnLike.setBackground(activity.getResources().getDrawable(R.drawable.ic_dislike));

                        if (movies.get(i).likes.equalsIgnoreCase("1")) {
                            unlikeMovie(MovieListAdapter.this, itemViewHolder.btnLike, i);
                        } else {
                            likeMovie(MovieListAdapter.this, itemViewHolder.btnLike, i);
                        }
                    }
                }
            });
        } catch (Exception unused) {
            unused.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list would throw here, so movies must be set before the RecyclerView asks for
        // items.
        return movies.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        tagAdapter = new TagAdapter(activity, tags);

        RecyclerView.LayoutManager staggeredGridLayoutManager = new LinearLayoutManager(activity);
        ((LinearLayoutManager) staggeredGridLayoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);

        if (listType.equalsIgnoreCase("cat")) {
            // Inflating with a null parent means the root's XML layout params are not applied. The
            // root must be a RelativeLayout, or the cast below throws.
            View itemView = activity.getLayoutInflater().inflate(R.layout.l_category_movie_item_more, null, false);
            RelativeLayout relativeLayout = (RelativeLayout) itemView;
            // Every view the item holder relies on must be present in the layout
            int missingId;
            // Checks run in a fixed order and report only the first missing ID; if txtGoogle and
            // txtIMDB are both absent, the message names txtGoogle.
            if ((ImageView) ViewBindings.findChildViewById(itemView, R.id.btnLike) == null) {
                missingId = R.id.btnLike;
            } else if ((ShapeableImageView) ViewBindings.findChildViewById(itemView, R.id.image) == null) {
                missingId = R.id.image;
            } else if ((LinearLayout) ViewBindings.findChildViewById(itemView, R.id.mLl) == null) {
                missingId = R.id.mLl;
            } else if ((TextView) ViewBindings.findChildViewById(itemView, R.id.txtGoogle) == null) {
                missingId = R.id.txtGoogle;
            } else if ((TextView) ViewBindings.findChildViewById(itemView, R.id.txtGoogleName) == null) {
                missingId = R.id.txtGoogleName;
            } else if ((TextView) ViewBindings.findChildViewById(itemView, R.id.txtIMDB) == null) {
                missingId = R.id.txtIMDB;
            } else if ((TextView) ViewBindings.findChildViewById(itemView, R.id.txtImdbName) == null) {
                missingId = R.id.txtImdbName;
            } else if ((TextView) ViewBindings.findChildViewById(itemView, R.id.txtItemName) == null) {
                missingId = R.id.txtItemName;
            } else {
                return new ItemViewHolder(relativeLayout);
            }
            // getResourceName gives the package-qualified name in the form package:id/name, so the
            // message points at the exact view.
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        } else if (listType.equalsIgnoreCase("sugge")) {
            // Same validation as the "cat" branch, run against the suggestion layout.
            View itemView = activity.getLayoutInflater().inflate(R.layout.l_suggestion_movie_item, null, false);
            RelativeLayout relativeLayout = (RelativeLayout) itemView;
            // Every view the item holder relies on must be present in the layout
            int missingId;
            if ((ImageView) ViewBindings.findChildViewById(itemView, R.id.btnLike) == null) {
                missingId = R.id.btnLike;
            } else if ((ShapeableImageView) ViewBindings.findChildViewById(itemView, R.id.image) == null) {
                missingId = R.id.image;
            } else if ((LinearLayout) ViewBindings.findChildViewById(itemView, R.id.mLl) == null) {
                missingId = R.id.mLl;
            } else if ((TextView) ViewBindings.findChildViewById(itemView, R.id.txtGoogle) == null) {
                missingId = R.id.txtGoogle;
            } else if ((TextView) ViewBindings.findChildViewById(itemView, R.id.txtGoogleName) == null) {
                missingId = R.id.txtGoogleName;
            } else if ((TextView) ViewBindings.findChildViewById(itemView, R.id.txtIMDB) == null) {
                missingId = R.id.txtIMDB;
            } else if ((TextView) ViewBindings.findChildViewById(itemView, R.id.txtImdbName) == null) {
                missingId = R.id.txtImdbName;
            } else if ((TextView) ViewBindings.findChildViewById(itemView, R.id.txtItemName) == null) {
                missingId = R.id.txtItemName;
            } else {
                return new ItemViewHolder(relativeLayout);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
        } else if (listType.equalsIgnoreCase("search")) {
            // The binding's root goes to CardViewHolder, whose constructor requires a CardView;
            // the search and default branches build identical cards.
            HomeDataItemBinding binding = HomeDataItemBinding.inflate(activity.getLayoutInflater());
            return new CardViewHolder(binding.rootView);
        } else {
            HomeDataItemBinding binding = HomeDataItemBinding.inflate(activity.getLayoutInflater());
            return new CardViewHolder(binding.rootView);
        }
    }

    /**
     * Static so that code holding only the adapter, such as ReportMenuListener, can show it.
     * Because it is not cancelable, back does not dismiss it, and the user must choose cancel or
     * sign in.
     */
    public static void showLoginDialog(MovieListAdapter adapter) {
        Dialog dialog = new Dialog(adapter.activity, R.style.DialogStyle1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_login_first);
        LinearLayout dialogLL = dialog.findViewById(R.id.ll_dialog);
        TextView cancel = dialog.findViewById(R.id.tv_cancle);
        TextView signin = dialog.findViewById(R.id.tv_ok);

        // These calls assume dialog_login_first contains ll_dialog, tv_cancle and tv_ok; a missing
        // view throws here, before the dialog is shown.
        signin.setTextColor(adapter.activity.getResources().getColor(R.color.white));
        dialogLL.setBackgroundColor(adapter.activity.getResources().getColor(R.color.white));
        cancel.setOnClickListener(new MovieListDialogCancelListener(dialog));
        signin.setOnClickListener(new SignInRedirectListener(adapter, dialog));
        dialog.show();
    }

    /**
     * Does nothing while the player slot is empty.
     */
    public void releasePlayer() {
        YouTubePlayerView player = players[0];
        if (player != null) {
            player.release();
        }
    }


    /**
     * Looks up the card's views once, when the holder is created, so binds avoid repeated lookups.
     * An ID the layout lacks leaves its field null, which makes bindCardHolder's first stage throw
     * and stop.
     */
    public final class CardViewHolder extends RecyclerView.ViewHolder {
        public final TextView Description;
        public final TextView Name;
        public CardView cvMain;
        public ImageView ivMain;
        public LinearLayout areaProfile;
        public ImageView imgbtnLike;
        public ImageView imgbtnMore;
        public ImageView iv_play;
        public ImageView iv_fullscreen;
        public YouTubePlayerView youtubePlayer;
        public final ImageView imgLogo;
        public final TextView itemName;
        public final TextView imdbRating;
        public final TextView googleRating;
        public ProgressBar progressBar;
        public final RecyclerView tagList;

        public CardViewHolder(CardView view) {
            super(view);
            cvMain = view.findViewById(R.id.cvMain);
            ivMain = view.findViewById(R.id.ivMain);
            areaProfile = view.findViewById(R.id.areaProfile);
            imgbtnLike = view.findViewById(R.id.btnLike);
            imgbtnMore = view.findViewById(R.id.btnItemMore);
            iv_play = view.findViewById(R.id.iv_play);
            iv_fullscreen = view.findViewById(R.id.iv_fullscreen);
            LinearLayout llWatchNow = view.findViewById(R.id.llWatchNow);
            youtubePlayer = view.findViewById(R.id.youtubeplayer);
            imgLogo = view.findViewById(R.id.imgLogo);
            Name = view.findViewById(R.id.Name);
            Description = view.findViewById(R.id.Description);
            itemName = view.findViewById(R.id.itemName);
            // Card ratings read from txtGOOGLE, while the item row uses txtGoogle.
            imdbRating = view.findViewById(R.id.txtIMDB);
            googleRating = view.findViewById(R.id.txtGOOGLE);
            tagList = view.findViewById(R.id.recTags);
            progressBar = view.findViewById(R.id.mProgress);
        }
    }

    /**
     * Row holder for the compact layouts. onCreateViewHolder has already checked that these IDs
     * exist, so its fields are non-null.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ShapeableImageView image;
        public ImageView btnLike;
        public TextView txtItemName;
        public TextView txtIMDB;
        public TextView txtGoogle;

        public ItemViewHolder(RelativeLayout view) {
            super(view);
            txtItemName = view.findViewById(R.id.txtItemName);
            image = view.findViewById(R.id.image);
            txtIMDB = view.findViewById(R.id.txtIMDB);
            txtGoogle = view.findViewById(R.id.txtGoogle);
            btnLike = view.findViewById(R.id.btnLike);
        }
    }
}
