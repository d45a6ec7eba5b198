/*
 * RecyclerView adapter for search results. Each card shows a title, the uploader, genre tags, IMDb
 * and Google ratings, a caption, a profile logo and a thumbnail, and wires clicks for details,
 * play, menu, profile and like. onCreateViewHolder inflates the row layout, checks that every
 * required child view exists and throws if one is absent; onBindViewHolder then fills the row from
 * the MovieItem at that position. Likes toggle at once: the item's likes flag and the icon change
 * first, then a like or dislike request is queued through RequestQueueHolder. Users who are not
 * logged in get a login dialog instead.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.MovieItem;
import network.RequestQueueHolder;
import app.ads.PlayerHolder;
import views.ViewLookup;
import app.ui4.ChannelItemBinding;
import app.util.AppUtils;
import app.util.UserPrefs;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenderix.freewatchtube.Activities.UserProfileActivity;
import com.zenderix.freewatchtube.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import android.view.Window;

public final class SearchAdapter
        extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {
    /**
     * The final array reference never changes; only its single slot can be replaced.
     */
    public final PlayerHolder[] playerHolders = new PlayerHolder[1];
    public final Activity activity;
    /**
     * Read on every bind and by the per-row listeners, which change entries in place through
     * set().
     */
    public ArrayList<MovieItem> items;
    public TagAdapter tagAdapter;
    /**
     * Overwritten on every bind, so it holds the split genre list of the row bound most recently.
     */
    public ArrayList<String> tagList;
    public Handler handler = new Handler();
    /**
     * Replaced on each bind that sets up the media part, so it refers to the holder bound most
     * recently.
     */
    public SearchHideFullscreenRunnable hideFullscreenRunnable;
    /**
     * Set by onCreateViewHolder to the binding of the row inflated most recently.
     */
    public ChannelItemBinding searchBinding;

    public SearchAdapter(Activity activity, ArrayList<MovieItem> arrayList) {
        this.activity = activity;
        this.items = arrayList;
        // Only obtains the analytics instance; nothing is stored.
        FirebaseAnalytics.getInstance(activity);
    }

    /**
     * Shows a title-less login prompt that cannot be cancelled by back press or outside taps; the
     * cancel text closes it and the OK text passes the adapter and dialog to SignInClickListener.
     */
    public static void showLoginDialog(SearchAdapter searchAdapter) {
        Dialog dialog = new Dialog(searchAdapter.activity, R.style.DialogStyle1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_login_first);
        LinearLayout linearLayout = dialog.findViewById(R.id.ll_dialog);
        TextView textView = dialog.findViewById(R.id.tv_cancle);
        TextView textView2 = dialog.findViewById(R.id.tv_ok);
        // White OK text and a white background on the dialog container are set in code, on top of
        // what the layout defines.
        textView2.setTextColor(searchAdapter.activity.getResources().getColor(R.color.white));
        linearLayout.setBackgroundColor(searchAdapter.activity.getResources().getColor(R.color.white));
        textView.setOnClickListener(new SearchDialogCancelListener(dialog));
        textView2.setOnClickListener(new SignInClickListener(searchAdapter, dialog));
        dialog.show();
    }

    @Override
    public final void onBindViewHolder(SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.nameText.setText(items.get(position).title);
        holder.itemNameText.setText(items.get(position).userName);
        holder.moreButton.setOnClickListener(new SearchMenuClickListener(SearchAdapter.this, position));
        String tags = items.get(position).genre;
        tagList = new ArrayList<>();
        // Genre is split on commas without trimming: "Action, Drama" gives the tags "Action" and "
        // Drama", and an empty genre gives a single empty tag.
        tagList.addAll(Arrays.asList(tags.split(",")));
        // Each row gets its own horizontal manager, because a LayoutManager can be attached to
        // only one RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // A new TagAdapter is made per bind and replaces the field, which therefore keeps only the
        // last row's adapter.
        tagAdapter = new TagAdapter(activity, tagList);
        holder.tagsList.setLayoutManager(layoutManager);
        // Turns off splitting of multi-touch events across tag children, so one gesture goes to
        // one child.
        holder.tagsList.setMotionEventSplittingEnabled(false);
        holder.tagsList.setAdapter(tagAdapter);
        // A rating equal to the text "null", in any case, is shown as "-"; a Google rating of "87"
        // is shown as "87%", while IMDb values are shown unchanged.
        if (items.get(position).imdbRating.equalsIgnoreCase("null")) {
            holder.imdbText.setText("-");
        } else {
            holder.imdbText.setText(items.get(position).imdbRating);
        }
        if (items.get(position).googleRating.equalsIgnoreCase("null")) {
            holder.googleText.setText("-");
        } else {
            holder.googleText.setText(items.get(position).googleRating + "%");
        }
        holder.descriptionText.setText(items.get(position).caption);
        // The placeholder is set first, so a recycled row does not show the previous row's logo
        // while Glide loads.
        holder.logoImage.setImageResource(R.drawable.ic_user);
        boolean logoLoaded = true;
        try {
            // Spaces are escaped before loading, e.g. "a b.png" becomes "a%20b.png"; a null
            // profile makes replaceAll throw, and the catch then sets logoLoaded to false.
            String logoUrl = items.get(position).userProfile.replaceAll(" ", "%20");
            ((RequestBuilder) Glide.with(activity).load(logoUrl).listener(new PosterLoadListener(this)).centerCrop()).into(holder.logoImage);
        } catch (Exception ignore) {
            logoLoaded = false;
        }
        // The media part of the card is only set up when the logo request could be started.
        if (logoLoaded) {
            ((RequestBuilder) Glide.with(activity).load(items.get(position).thumbnail).centerCrop()).into(holder.mainImage);
            // Cards start in thumbnail mode, with the image shown and the player and fullscreen
            // button hidden, whatever state a recycled view was left in.
            holder.mainImage.setVisibility(View.VISIBLE);
            holder.player.setVisibility(View.GONE);
            holder.fullscreenButton.setVisibility(View.GONE);
            String[] urls = new String[1];
            // A tap on the card opens the details and the play icon goes to
            // SearchPlayClickListener; both keep the bound position.
            holder.cardMain.setOnClickListener(new MovieDetailsClickListener(SearchAdapter.this, position));
            holder.playButton.setOnClickListener(new SearchPlayClickListener(SearchAdapter.this, position));
            holder.fullscreenButton.setOnClickListener(new WatchTrailerListener(this, urls));
            holder.player.getRootView().setOnClickListener(new SearchControlsAutoHideClickListener(this));

            // Stored in the adapter field, replacing the runnable made for any earlier row.
            hideFullscreenRunnable = new SearchHideFullscreenRunnable(holder);
        }
        holder.profileArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.onViewClicked(v);
                // Opens the uploader's profile, passing the item's userId as the "user_id" extra;
                // the item is read from items when the click happens.
                Intent intent = new Intent(activity, UserProfileActivity.class);
                intent.putExtra("user_id", items.get(position).userId);
                activity.startActivity(intent);

            }
        });

        // The ic_like background is used only when the user is logged in and the item's likes flag
        // equals "1"; every other case shows ic_dislike.
        if (UserPrefs.isLoggedIn(activity) && items.get(position).likes.equalsIgnoreCase("1")) {
            holder.likeButton.setBackground(activity.getResources().getDrawable(R.drawable.ic_like));
        } else {
            holder.likeButton.setBackground(activity.getResources().getDrawable(R.drawable.ic_dislike));
        }
        holder.likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while logged out resets the icon and shows the login dialog; no request is
                // sent.
                if (!UserPrefs.isLoggedIn(activity)) {
                    holder.likeButton.setBackground(activity.getResources().getDrawable(R.drawable.ic_dislike));
                    showLoginDialog(SearchAdapter.this);

                } else {
                    holder.likeButton.setBackground(activity.getResources().getDrawable(R.drawable.ic_dislike));
                    // Toggle: "1" becomes "0" and a dislike request is sent, and any other value
                    // becomes "1" and a like request is sent. The item and the icon are updated
                    // before the request is queued, without waiting for its response.
                    if (items.get(position).likes.equalsIgnoreCase("1")) {
                        holder.likeButton.setBackground(activity.getResources().getDrawable(R.drawable.ic_dislike));
                        MovieItem mi = items.get(position);
                        mi.likes = "0";
                        items.set(position, mi);
                        SearchDislikeRequest dpr = new SearchDislikeRequest(SearchAdapter.this, new QuietStatusListener(), new IgnoringErrorListener(), position);
                        RequestQueueHolder.getInstance(activity).add(dpr);
                    } else {
                        holder.likeButton.setBackground(activity.getResources().getDrawable(R.drawable.ic_like));
                        MovieItem mi = items.get(position);
                        mi.likes = "1";
                        items.set(position, mi);
                        SearchLikeRequest lpr = new SearchLikeRequest(SearchAdapter.this, new SearchLikeResponseListener(), new SearchLikeErrorListener(), position);
                        RequestQueueHolder.getInstance(activity).add(lpr);
                    }
                }
            }
        });
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final SearchViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // With a null parent and attachToRoot false, the row is inflated on its own, and layout
        // params from the XML root are not resolved against the RecyclerView.
        view = layoutInflater.inflate(R.layout.l_search_item, null, false);
        // missingId is set before each lookup, so when a lookup returns null it already names that
        // view; e.g. if btnLike is absent, the message names btnLike.
        int missingId = R.id.Description;
        TextView textView = (TextView) ViewLookup.findChildView(view, R.id.Description);
        if (textView != null) {
            missingId = R.id.Name;
            TextView textView2 = (TextView) ViewLookup.findChildView(view, R.id.Name);
            if (textView2 != null) {
                missingId = R.id.areaProfile;
                LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildView(view, R.id.areaProfile);
                if (linearLayout != null) {
                    missingId = R.id.btnItemMore;
                    ImageView imageView = (ImageView) ViewLookup.findChildView(view, R.id.btnItemMore);
                    if (imageView != null) {
                        missingId = R.id.btnLike;
                        ImageView imageView2 = (ImageView) ViewLookup.findChildView(view, R.id.btnLike);
                        if (imageView2 != null) {
                            missingId = R.id.cvMain;
                            CardView cardView = (CardView) ViewLookup.findChildView(view, R.id.cvMain);
                            if (cardView != null) {
                                missingId = R.id.imgLogo;
                                CircleImageView circleImageView = (CircleImageView) ViewLookup.findChildView(view, R.id.imgLogo);
                                if (circleImageView != null) {
                                    missingId = R.id.itemBanner;
                                    ImageView imageView3 = (ImageView) ViewLookup.findChildView(view, R.id.itemBanner);
                                    if (imageView3 != null) {
                                        missingId = R.id.itemName;
                                        TextView textView3 = (TextView) ViewLookup.findChildView(view, R.id.itemName);
                                        if (textView3 != null) {
                                            missingId = R.id.iv_fullscreen;
                                            ImageView imageView4 = (ImageView) ViewLookup.findChildView(view, R.id.iv_fullscreen);
                                            if (imageView4 != null) {
                                                missingId = R.id.ivMain;
                                                ImageView imageView5 = (ImageView) ViewLookup.findChildView(view, R.id.ivMain);
                                                if (imageView5 != null) {
                                                    missingId = R.id.iv_play;
                                                    ImageView imageView6 = (ImageView) ViewLookup.findChildView(view, R.id.iv_play);
                                                    if (imageView6 != null) {
                                                        missingId = R.id.mProgress;
                                                        ProgressBar progressBar = (ProgressBar) ViewLookup.findChildView(view, R.id.mProgress);
                                                        if (progressBar != null) {
                                                            missingId = R.id.recTags;
                                                            RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildView(view, R.id.recTags);
                                                            if (recyclerView != null) {
                                                                missingId = R.id.tvHashtag;
                                                                TextView textView4 = (TextView) ViewLookup.findChildView(view, R.id.tvHashtag);
                                                                if (textView4 != null) {
                                                                    missingId = R.id.txtGOOGLE;
                                                                    TextView textView5 = (TextView) ViewLookup.findChildView(view, R.id.txtGOOGLE);
                                                                    if (textView5 != null) {
                                                                        missingId = R.id.txtGoogleName;
                                                                        TextView textView6 = (TextView) ViewLookup.findChildView(view, R.id.txtGoogleName);
                                                                        if (textView6 != null) {
                                                                            missingId = R.id.txtIMDB;
                                                                            TextView textView7 = (TextView) ViewLookup.findChildView(view, R.id.txtIMDB);
                                                                            if (textView7 != null) {
                                                                                missingId = R.id.txtImdbName;
                                                                                TextView textView8 = (TextView) ViewLookup.findChildView(view, R.id.txtImdbName);
                                                                                if (textView8 != null) {
                                                                                    missingId = R.id.youtubeplayer;
                                                                                    YouTubePlayerView youTubePlayerView = (YouTubePlayerView) ViewLookup.findChildView(view, R.id.youtubeplayer);
                                                                                    if (youTubePlayerView != null) {
                                                                                        // Only the root card, the profile area, the logo and
                                                                                        // the progress bar go into the binding; the other
                                                                                        // views were found only to confirm that they exist.
                                                                                        ChannelItemBinding channelItemBinding = new ChannelItemBinding((CardView) view, linearLayout, circleImageView, progressBar);
                                                                                        this.searchBinding = channelItemBinding;
                                                                                        this.tagAdapter = new TagAdapter(this.activity, this.tagList);
                                                                                        new LinearLayoutManager(activity).setOrientation(LinearLayoutManager.HORIZONTAL);
                                                                                        // The binding's root is the inflated view cast to
                                                                                        // CardView above, so the layout's root element must
                                                                                        // be a CardView.
                                                                                        return new SearchViewHolder(this.searchBinding.rootView);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full name in the
        // form package:type/entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Holds the child views of one row card, so binding does not have to search the view tree each
     * time.
     */
    public final class SearchViewHolder
            extends RecyclerView.ViewHolder {
        public final ImageView logoImage;
        public final TextView nameText;
        public final TextView descriptionText;
        public final TextView itemNameText;
        public final TextView imdbText;
        public final TextView googleText;
        public final RecyclerView tagsList;
        public CardView cardMain;
        public ImageView mainImage;
        public ImageView likeButton;
        public ImageView moreButton;
        public ImageView playButton;
        public ImageView fullscreenButton;
        public YouTubePlayerView player;
        public LinearLayout profileArea;

        /**
         * Views are looked up again by id from the card; findViewById also matches the card
         * itself, so cvMain may be the root or a descendant.
         */
        public SearchViewHolder(CardView cardView) {
            super(cardView);
            cardMain = cardView.findViewById(R.id.cvMain);
            mainImage = cardView.findViewById(R.id.ivMain);
            likeButton = cardView.findViewById(R.id.btnLike);
            moreButton = cardView.findViewById(R.id.btnItemMore);
            playButton = cardView.findViewById(R.id.iv_play);
            fullscreenButton = cardView.findViewById(R.id.iv_fullscreen);
            LinearLayout llLayout = cardView.findViewById(R.id.llWatchNow);
            player = cardView.findViewById(R.id.youtubeplayer);
            logoImage = cardView.findViewById(R.id.imgLogo);
            nameText = cardView.findViewById(R.id.Name);
            descriptionText = cardView.findViewById(R.id.Description);
            itemNameText = cardView.findViewById(R.id.itemName);
            imdbText = cardView.findViewById(R.id.txtIMDB);
            googleText = cardView.findViewById(R.id.txtGOOGLE);
            tagsList = cardView.findViewById(R.id.recTags);
            profileArea = cardView.findViewById(R.id.areaProfile);
        }
    }

}
