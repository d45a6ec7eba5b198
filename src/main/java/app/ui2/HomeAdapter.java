/*
 * Shows a scrolling list of movie posts, with an optional native ad row placed before the first
 * post. The constructor starts loading the ad when showAds is true. getItemViewType() decides
 * whether position 0 is the ad row, and getItemCount() adds one row for it. onCreateViewHolder()
 * inflates a card or an ad template for each view type. onBindViewHolder() converts the adapter
 * position back to a post index, fills the card, and attaches listener objects that receive this
 * adapter and that index. The ad row reuses the single adView field, while tags, tagAdapter and
 * hideFullscreenRunnable are overwritten on every movie bind.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenderix.freewatchtube.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import app.ads.AdSlot;
import app.callbacks.AdLoadedListener;
import app.config.AppConfig;
import app.model.MoviePost;
import app.ui4.CardRootBinding;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Listener objects are built with a reference to this adapter, so its public fields and static
 * helpers are reachable from them.
 */
public final class HomeAdapter extends RecyclerView.Adapter {
    /**
     * Rebuilt from the post's comma-separated category string on every movie bind, so it only
     * holds the tags of the row bound most recently.
     */
    public ArrayList<String> tags;
    public final Context context;
    /**
     * Gates the ad load in the constructor, and together with AppConfig.adsEnabled decides whether
     * position 0 becomes the ad row.
     */
    public boolean showAds;

    /**
     * Built with the no-argument Handler constructor, so it is tied to the Looper of the thread
     * that creates the adapter; that thread must have one.
     */
    public Handler handler;
    /**
     * The two view-type values must stay different; getItemViewType() returns them, and onCreateViewHolder() and onBindViewHolder() branch on
     * them.
     */
    public int adViewType = 2;
    /**
     * Replaced each time a movie row is created, so it only refers to the card inflated last.
     */
    public CardRootBinding binding;
    public int movieViewType = 1;
    /**
     * The caller's list object is stored as is, not copied; any change the caller makes to it
     * shows on the next bind, and the RecyclerView has to be notified of that change.
     */
    public ArrayList<MoviePost> items;
    /**
     * Reassigned on each movie bind with the holder just bound, so it only targets that latest
     * row.
     */
    public HomeHideFullscreenRunnable hideFullscreenRunnable;
    public final AdSlot[] adSlots = new AdSlot[1];
    public ContextThemeWrapper themeContext;

    public TagAdapter tagAdapter;
    /**
     * Null until an ad view is assigned; onBindViewHolder() shows the shimmer for the ad row while it is null.
     */
    public NativeAdView adView;

    /**
     * Loading begins here, before any row exists; until the ad view arrives, the ad row shows a
     * shimmer.
     */
    public HomeAdapter(Context context, ArrayList<MoviePost> arr, boolean showAds) {
        this.handler = new Handler();
        this.context = context;
        this.items = arr;
        this.showAds = showAds;
        FirebaseAnalytics.getInstance(context);
        if (showAds) {
            // A unit id set in AppConfig takes precedence; the string resource is used only when
            // that field is null.
            String UNIT_ID = AppConfig.nativeAdUnitId != null ? AppConfig.nativeAdUnitId : context.getResources().getString(R.string.main_native);
            AdLoader build = new AdLoader.Builder(context, UNIT_ID).forNativeAd(new AdLoadedListener(this)).withAdListener(new AdLoaderCallback(this, UNIT_ID)).build();
            AdRequest.Builder builder = new AdRequest.Builder();
            // The native-ad listener and the ad listener are both constructed with this adapter,
            // so results of this single request are delivered through them.
            build.loadAd(new AdRequest(builder));
        }
    }

    /**
     * Registers each asset view of the template with the NativeAdView, then fills those views from
     * the ad, so the SDK knows which view shows which asset.
     */
    public static void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        TextView headline = adView.findViewById(R.id.ad_headline);
        // Selected TextViews can run a marquee when their layout uses marquee ellipsizing, so a
        // long headline or body can scroll instead of being cut off.
        headline.setSelected(true);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(headline);
        TextView body = adView.findViewById(R.id.ad_body);
        body.setSelected(true);
        adView.setBodyView(body);
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        // A missing body or call-to-action is made INVISIBLE, which keeps its space in the layout.
        // A missing icon is made GONE, which collapses its space.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // The ad is attached last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Builds a title-less, styled dialog from the adapter's context. Cancel dismisses it through
     * CloseDialogListener, and OK hands the adapter and dialog to HomeSignInClickListener.
     */
    public static void showLoginDialog(HomeAdapter homeAdapter) {
        Context context = homeAdapter.context;
        Dialog dialog = new Dialog(context, R.style.DialogStyle1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside touches do not dismiss it; only the two
        // buttons can.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_login_first);
        LinearLayout ll_dialog = dialog.findViewById(R.id.ll_dialog);
        TextView tv_cancle = dialog.findViewById(R.id.tv_cancle);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        tv_ok.setTextColor(homeAdapter.context.getResources().getColor(R.color.white));
        ll_dialog.setBackgroundColor(homeAdapter.context.getResources().getColor(R.color.white));
        tv_cancle.setOnClickListener(new CloseDialogListener(dialog));
        tv_ok.setOnClickListener(new HomeSignInClickListener(homeAdapter, dialog));
        dialog.show();
    }

    /**
     * Any view type other than movieViewType gets the ad template. The movie branch casts the
     * context to Activity, so the adapter must be created with an Activity context.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == this.movieViewType) {
            View inflate = ((Activity) this.context).getLayoutInflater().inflate(R.layout.l_home_category_movie_item, null, false);
            // Before each lookup, i is set to the id being checked, so when a lookup fails i names
            // the first missing view.
            int i = R.id.Description;
            TextView textView = ViewBindings.findChildViewById(inflate, R.id.Description);
            if (textView != null) {
                i = R.id.Name;
                TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.Name);
                if (textView2 != null) {
                    i = R.id.areaProfile;
                    LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, R.id.areaProfile);
                    if (linearLayout != null) {
                        CardView cardView = (CardView) inflate;
                        i = R.id.btnItemMore;
                        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.btnItemMore);
                        if (imageView != null) {
                            i = R.id.btnLike;
                            ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.btnLike);
                            if (imageView2 != null) {
                                i = R.id.cvMain;
                                CardView cardView2 = ViewBindings.findChildViewById(inflate, R.id.cvMain);
                                if (cardView2 != null) {
                                    i = R.id.imgLogo;
                                    CircleImageView circleImageView = ViewBindings.findChildViewById(inflate, R.id.imgLogo);
                                    if (circleImageView != null) {
                                        i = R.id.itemBanner;
                                        ImageView imageView3 = ViewBindings.findChildViewById(inflate, R.id.itemBanner);
                                        if (imageView3 != null) {
                                            i = R.id.itemName;
                                            TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.itemName);
                                            if (textView3 != null) {
                                                i = R.id.iv_fullscreen;
                                                ImageView imageView4 = ViewBindings.findChildViewById(inflate, R.id.iv_fullscreen);
                                                if (imageView4 != null) {
                                                    i = R.id.ivMain;
                                                    ImageView imageView5 = ViewBindings.findChildViewById(inflate, R.id.ivMain);
                                                    if (imageView5 != null) {
                                                        i = R.id.iv_play;
                                                        ImageView imageView6 = ViewBindings.findChildViewById(inflate, R.id.iv_play);
                                                        if (imageView6 != null) {
                                                            i = R.id.mProgress;
                                                            ProgressBar progressBar = ViewBindings.findChildViewById(inflate, R.id.mProgress);
                                                            if (progressBar != null) {
                                                                i = R.id.recTags;
                                                                RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.recTags);
                                                                if (recyclerView != null) {
                                                                    i = R.id.tvHashtag;
                                                                    TextView textView4 = ViewBindings.findChildViewById(inflate, R.id.tvHashtag);
                                                                    if (textView4 != null) {
                                                                        i = R.id.txtGOOGLE;
                                                                        TextView textView5 = ViewBindings.findChildViewById(inflate, R.id.txtGOOGLE);
                                                                        if (textView5 != null) {
                                                                            i = R.id.txtGoogleName;
                                                                            TextView textView6 = ViewBindings.findChildViewById(inflate, R.id.txtGoogleName);
                                                                            if (textView6 != null) {
                                                                                i = R.id.txtIMDB;
                                                                                TextView textView7 = ViewBindings.findChildViewById(inflate, R.id.txtIMDB);
                                                                                if (textView7 != null) {
                                                                                    i = R.id.txtImdbName;
                                                                                    TextView textView8 = ViewBindings.findChildViewById(inflate, R.id.txtImdbName);
                                                                                    if (textView8 != null) {
                                                                                        i = R.id.youtubeplayer;
                                                                                        YouTubePlayerView youTubePlayerView = ViewBindings.findChildViewById(inflate, R.id.youtubeplayer);
                                                                                        if (youTubePlayerView != null) {
                                                                                            // The card root is wrapped in the binding, and the
                                                                                            // holder receives its root view.
                                                                                            this.binding = new CardRootBinding(cardView);
                                                                                            this.tagAdapter = new TagAdapter(this.context, this.tags);
                                                                                            new LinearLayoutManager(this.context).setOrientation(LinearLayoutManager.HORIZONTAL);
                                                                                            return new MovieViewHolder(this.binding.rootView);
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
            // getResourceName gives a "package:type/entry" name, so a missing Name view throws
            // with a message ending in "id/Name".
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The parent is passed so that layout params are resolved, but attachToRoot is false
        // because RecyclerView adds the view itself.
        View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.naitve_template_small, parent, false);
        return new AdViewHolder(inflate2);
    }

    /**
     * Movie rows and the ad row are told apart by the holder's view type, not by the position.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder genericHolder, @SuppressLint("RecyclerView") int position) {
        int i = 1;
        if (genericHolder.getItemViewType() == this.movieViewType) {
            MovieViewHolder movieViewHolder = (MovieViewHolder) genericHolder;
            // When position 0 is the ad row, every movie row sits one step below its post, e.g.
            // adapter position 3 reads items index 2; otherwise positions map directly.
            position -= getItemViewType(0) == this.adViewType ? 1 : 0;
            movieViewHolder.nameText.setText(this.items.get(position).sourceName);
            movieViewHolder.itemNameText.setText(this.items.get(position).title);
            String categories = this.items.get(position).category;
            ArrayList<String> arrayList = new ArrayList<>();
            this.tags = arrayList;
            // A category value such as "Action,Drama" gives the two tags "Action" and "Drama",
            // each shown by a fresh horizontal TagAdapter.
            arrayList.addAll(Arrays.asList(categories.split(",")));
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            this.tagAdapter = new TagAdapter(this.context, this.tags);
            movieViewHolder.tagsList.setLayoutManager(linearLayoutManager);
            movieViewHolder.tagsList.setMotionEventSplittingEnabled(false);
            movieViewHolder.tagsList.setAdapter(this.tagAdapter);
            movieViewHolder.moreButton.setOnClickListener(new ReportMenuClickListener(this, position));
            // The rating fields are compared against the literal text "null", case ignored; that
            // text is shown as "-".
            if (this.items.get(position).imdbRating.equalsIgnoreCase("null")) {
                movieViewHolder.imdbText.setText("-");
            } else {
                movieViewHolder.imdbText.setText(this.items.get(position).imdbRating);
            }
            if (this.items.get(position).googleRating.equalsIgnoreCase("null")) {
                movieViewHolder.googleText.setText("-");
            } else {
                // The Google rating gets a percent sign, e.g. "87" is shown as "87%".
                movieViewHolder.googleText.setText(this.items.get(position).googleRating + "%");
            }
            // The ic_like icon is shown only when the user is logged in and the post's createdDate
            // equals "1", case ignored; every other case shows ic_dislike.
            if (!UserPrefs.isLoggedIn(this.context) || !this.items.get(position).createdDate.equalsIgnoreCase("1")) {
                movieViewHolder.likeButton.setBackground(this.context.getResources().getDrawable(R.drawable.ic_dislike));
            } else {
                movieViewHolder.likeButton.setBackground(this.context.getResources().getDrawable(R.drawable.ic_like));
            }
            movieViewHolder.likeButton.setOnClickListener(new LikeClickListener(this, movieViewHolder, position));
            movieViewHolder.profileArea.setOnClickListener(new OpenUserProfileListener(this, position));
            movieViewHolder.descriptionText.setText(this.items.get(position).caption);
            // The default icon is set first, so a reused holder does not show the previous row's
            // avatar while the new one loads.
            movieViewHolder.logo.setImageResource(R.drawable.ic_user);
            // Spaces in the user image URL are encoded before loading, e.g. "my pic.png" becomes
            // "my%20pic.png". A failed avatar load leaves the default one.
            try {
                ((RequestBuilder) Glide.with(this.context).load(this.items.get(position).profile.replaceAll(" ", "%20"))
                        .listener(new ImageLoadCallback(movieViewHolder))
                        .centerCrop()).into(movieViewHolder.logo);
            } catch (Exception unused) {
            }
            ((RequestBuilder) Glide.with(this.context).load(this.items.get(position).thumbnail).centerCrop()).into(movieViewHolder.thumbnail);
            // Holders are reused, so the thumbnail, player and fullscreen state is reset on every
            // bind; otherwise a player shown earlier could stay visible on another post.
            movieViewHolder.thumbnail.setVisibility(View.VISIBLE);
            movieViewHolder.player.setVisibility(View.GONE);
            movieViewHolder.fullscreenButton.setVisibility(View.GONE);
            // A one-element array (i is 1) is shared with TrailerClickListener, so a value stored
            // in its slot is seen by that listener; in this method the slot stays null.
            final String[] videoIds = new String[i];
            movieViewHolder.cardView.setOnClickListener(new OpenMovieDetailsListener(this, position));
            movieViewHolder.playButton.setOnClickListener(new MovieItemClickListener(this, position));
            movieViewHolder.fullscreenButton.setOnClickListener(new TrailerClickListener(this, videoIds));
            movieViewHolder.player.getRootView().setOnClickListener(new HomeControlsAutoHideClickListener(this));
            // Built for the holder just bound, replacing the runnable of any earlier row.
            this.hideFullscreenRunnable = new HomeHideFullscreenRunnable(movieViewHolder);
        } else if (position < this.items.size()) {
            AdViewHolder adViewHolder = (AdViewHolder) genericHolder;
            NativeAdView nativeAdView = this.adView;
            if (nativeAdView != null) {
                // A view can have only one parent, and the single shared adView may still sit in
                // another holder's placeholder, so it is detached before being added here.
                if (nativeAdView.getParent() != null) {
                    ((ViewGroup) this.adView.getParent()).removeView(this.adView);
                }
                adViewHolder.adPlaceholder.setVisibility(View.VISIBLE);
                adViewHolder.shimmerView.setVisibility(View.GONE);
                adViewHolder.adPlaceholder.removeAllViews();
                adViewHolder.adPlaceholder.addView(this.adView);
                return;
            }
            // No ad view yet: the placeholder is hidden and the shimmer stands in for the ad.
            adViewHolder.adPlaceholder.setVisibility(View.GONE);
            adViewHolder.shimmerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The ad row at position 0 is one more row; every post keeps its own row after it.
     */
    @Override
    public final int getItemCount() {
        return this.items.size() + (getItemViewType(0) == this.adViewType ? 1 : 0);
    }

    /**
     * Only position 0 can be the ad row, and only when AppConfig.adsEnabled and showAds are both
     * true. Every other position, an out-of-range position or an exception gives movieViewType.
     * With both flags on and 5 items, position 0 is type 2 and positions 1 to 5 are type 1.
     */
    @Override
    public final int getItemViewType(int position) {
        if (AppConfig.adsEnabled) {
            try {
                if (position < this.items.size() && position >= 0) {
                    return (position != 0 || !this.showAds) ? this.movieViewType : this.adViewType;
                }
                return this.movieViewType;
            } catch (Exception e) {
                e.printStackTrace();
                return this.movieViewType;
            }
        }
        return this.movieViewType;
    }

    /**
     * Holds the template's placeholder frame, which receives the shared NativeAdView, and the
     * shimmer shown while no ad view is set.
     */
    public static final class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout adPlaceholder;
        public View root;
        public ShimmerFrameLayout shimmerView;

        public AdViewHolder(View view) {
            super(view);
            this.root = view;
            this.adPlaceholder = view.findViewById(R.id.fl_adplaceholder);
            this.shimmerView = view.findViewById(R.id.layoutShimmerView);
        }
    }

    /**
     * Caches the card's child views by id, so binding does no lookups. It is an inner class, so
     * each instance keeps a reference to its adapter.
     */
    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public LinearLayout profileArea;
        public ImageView fullscreenButton;
        public ImageView likeButton;
        public final RecyclerView tagsList;
        public ImageView moreButton;
        public final TextView descriptionText;
        public ProgressBar progress;
        public ImageView thumbnail;
        public YouTubePlayerView player;
        public ImageView playButton;
        public final ImageView logo;
        public final TextView nameText;
        public final TextView itemNameText;
        public final TextView imdbText;
        public final TextView googleText;

        /**
         * The views are looked up again by id inside the card that onCreateViewHolder already
         * checked, so every field used in binding refers to a view that exists.
         */
        public MovieViewHolder(CardView view) {
            super(view);
            this.cardView = view.findViewById(R.id.cvMain);
            this.thumbnail = view.findViewById(R.id.ivMain);
            this.profileArea = view.findViewById(R.id.areaProfile);
            this.likeButton = view.findViewById(R.id.btnLike);
            this.moreButton = view.findViewById(R.id.btnItemMore);
            this.playButton = view.findViewById(R.id.iv_play);
            this.fullscreenButton = view.findViewById(R.id.iv_fullscreen);
            LinearLayout linearLayout = view.findViewById(R.id.llWatchNow);
            this.player = view.findViewById(R.id.youtubeplayer);
            this.logo = view.findViewById(R.id.imgLogo);
            this.nameText = view.findViewById(R.id.Name);
            this.descriptionText = view.findViewById(R.id.Description);
            this.itemNameText = view.findViewById(R.id.itemName);
            this.imdbText = view.findViewById(R.id.txtIMDB);
            this.googleText = view.findViewById(R.id.txtGOOGLE);
            this.tagsList = view.findViewById(R.id.recTags);
            this.progress = view.findViewById(R.id.mProgress);
        }
    }
}
