package com.zenderix.freewatchtube.Activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.zenderix.freewatchtube.BroadCasts.InternetConnectionBroadcast;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.ExpandableTextView;
import com.zenderix.freewatchtube.database.AppDatabase;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.config.AppConfig;
import databinding.ActivityMovieDetailsBinding;
import app.ui.RatingSubmitListener;
import app.ui.BackClickListener;
import ui.MoreClickListener;
import ui.PlayClickListener;
import ui.FullscreenClickListener;
import ui.InterstitialLoadListener;
import ui.ShareClickListener;
import ui.NoOpResponseListener;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.ui.WatchButtonClickListener;
import app.ui.NoOpErrorListener;
import app.ui.AddDeviceRequest;
import app.ui.SuggestedMoviesResponseListener;
import app.ui.SuggestedMoviesErrorListener;
import app.ui.SuggestedMoviesRequest;
import app.ui.DismissPopupClickListener;
import app.ui.DrawableLoadListener;
import app.ui.RateAppClickListener;
import app.ui.ProfileClickListener;
import app.ui.DislikeClickListener;
import ui.RatingDialogDismissListener;

import app.ui2.MovieListAdapter;
import app.ui2.TagAdapter;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import dao.MovieDao;
import app.entity.ContentItem;
import app.model.MovieItem;
import app.util.CountFormatter;
import app.util.UserPrefs;
import com.android.volley.RequestQueue;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Details screen for one movie, taken from the MovieItem passed as the "MOVIE_DETAILS" extra. It
 * shows the title, thumbnails, ratings, tags and suggestions, and holds a rating dialog that
 * onResume may show.
 */
public class MovieDetailsActivity extends AppCompatActivity {

    /**
     * Set in onCreate to the most recently created screen. The Glide loads, adapters and the login
     * dialog use it as their context.
     */
    public static MovieDetailsActivity instance;
    /**
     * May be null; markAdShown pauses it only when set.
     */
    public static YouTubePlayer callback;
    public ContextThemeWrapper cw;
    public ActivityMovieDetailsBinding binding;
    public InternetConnectionBroadcast mybroadcast;
    /**
     * Must be non-null once onCreate reads the intent, since almost every later step dereferences
     * it.
     */
    public MovieItem movie;
    public String url;
    public TagAdapter tagAdapter;
    public MovieListAdapter suggestionAdapter;
    public ArrayList<MovieItem> suggestedMovies;
    public StaggeredGridLayoutManager suggestionLayoutManager;
    public AppDatabase database;
    public InterstitialAd down_interstitialAd;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEdit;
    /**
     * When true, onResume shows the rating dialog unless "alreadyRated" is stored. It is reset to
     * false on create and when sign-in is opened from the login dialog.
     */
    public boolean showRatingOnResume;
    public FirebaseAnalytics mFirebaseAnalytics;
    public AlertDialog alertRateApp;
    public ArrayList<String> tags = new ArrayList<>();
    /**
     * True only if a recently played entry has the same postId, ignoring case. It stays false for
     * an empty list.
     */
    public boolean isItemInList = false;
    /**
     * One-shot flag. onResume clears it before opening movie.link, so a later resume does not
     * open the link again.
     */
    public boolean watchClick = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so the root RelativeLayout itself becomes the content view.
        View n = getLayoutInflater().inflate(R.layout.activity_movie_details, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported at the end.
        int i = R.id.Description;
        ExpandableTextView expandableTextView = (ExpandableTextView) ViewBindings.findChildViewById(n, R.id.Description);
        if (expandableTextView != null) {
            i = R.id.Name;
            TextView textView = (TextView) ViewBindings.findChildViewById(n, R.id.Name);
            if (textView != null) {
                i = R.id.areaProfile;
                LinearLayout profileRelative = (LinearLayout) ViewBindings.findChildViewById(n, R.id.areaProfile);
                if (profileRelative != null) {
                    i = R.id.btnLike;
                    ImageView imgLike = (ImageView) ViewBindings.findChildViewById(n, R.id.btnLike);
                    if (imgLike != null) {
                        i = R.id.cvMain;
                        RelativeLayout cvMain = (RelativeLayout) ViewBindings.findChildViewById(n, R.id.cvMain);
                        if (cvMain != null) {
                            i = R.id.imgLogo;
                            CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(n, R.id.imgLogo);
                            if (circleImageView != null) {
                                i = R.id.iv_fullscreen;
                                ImageView fullscreen = (ImageView) ViewBindings.findChildViewById(n, R.id.iv_fullscreen);
                                if (fullscreen != null) {
                                    i = R.id.ivMain;
                                    ImageView mainImage = (ImageView) ViewBindings.findChildViewById(n, R.id.ivMain);
                                    if (mainImage != null) {
                                        i = R.id.mImgBack;
                                        ImageView mImgBack = (ImageView) ViewBindings.findChildViewById(n, R.id.mImgBack);
                                        if (mImgBack != null) {
                                            i = R.id.mImgBackThumbnail;
                                            ImageView mImgBackThumbnail = (ImageView) ViewBindings.findChildViewById(n, R.id.mImgBackThumbnail);
                                            if (mImgBackThumbnail != null) {
                                                i = R.id.mImgMore;
                                                ImageView mImgMore = (ImageView) ViewBindings.findChildViewById(n, R.id.mImgMore);
                                                if (mImgMore != null) {
                                                    i = R.id.mImgPlay;
                                                    ImageView mImgPlay = (ImageView) ViewBindings.findChildViewById(n, R.id.mImgPlay);
                                                    if (mImgPlay != null) {
                                                        i = R.id.mLlShare;
                                                        LinearLayout mLlShare = (LinearLayout) ViewBindings.findChildViewById(n, R.id.mLlShare);
                                                        if (mLlShare != null) {
                                                            i = R.id.mLlWatch;
                                                            LinearLayout mLlWatch = (LinearLayout) ViewBindings.findChildViewById(n, R.id.mLlWatch);
                                                            if (mLlWatch != null) {
                                                                i = R.id.mProgress;
                                                                ProgressBar mProgress = (ProgressBar) ViewBindings.findChildViewById(n, R.id.mProgress);
                                                                if (mProgress != null) {
                                                                    i = R.id.mProgress1;
                                                                    ProgressBar mProgress1 = (ProgressBar) ViewBindings.findChildViewById(n, R.id.mProgress1);
                                                                    if (mProgress1 != null) {
                                                                        i = R.id.mTvMovieTitle;
                                                                        TextView mTvMovieTitle = (TextView) ViewBindings.findChildViewById(n, R.id.mTvMovieTitle);
                                                                        if (mTvMovieTitle != null) {
                                                                            i = R.id.recTags;
                                                                            RecyclerView recTags = (RecyclerView) ViewBindings.findChildViewById(n, R.id.recTags);
                                                                            if (recTags != null) {
                                                                                i = R.id.rv_category_movies;
                                                                                RecyclerView rv_category_movies = (RecyclerView) ViewBindings.findChildViewById(n, R.id.rv_category_movies);
                                                                                if (rv_category_movies != null) {
                                                                                    i = R.id.txtGOOGLE;
                                                                                    TextView txtGOOGLE = (TextView) ViewBindings.findChildViewById(n, R.id.txtGOOGLE);
                                                                                    if (txtGOOGLE != null) {
                                                                                        i = R.id.txtGoogleName;
                                                                                        TextView txtGoogleName = (TextView) ViewBindings.findChildViewById(n, R.id.txtGoogleName);
                                                                                        if (txtGoogleName != null) {
                                                                                            i = R.id.txtIMDB;
                                                                                            TextView txtIMDB = (TextView) ViewBindings.findChildViewById(n, R.id.txtIMDB);
                                                                                            if (txtIMDB != null) {
                                                                                                i = R.id.txtImdbName;
                                                                                                TextView txtImdbName = (TextView) ViewBindings.findChildViewById(n, R.id.txtImdbName);
                                                                                                if (txtImdbName != null) {
                                                                                                    i = R.id.txtVIEWS;
                                                                                                    TextView txtVIEWS = (TextView) ViewBindings.findChildViewById(n, R.id.txtVIEWS);
                                                                                                    if (txtVIEWS != null) {
                                                                                                        i = R.id.txtViewsName;
                                                                                                        TextView txtViewsName = (TextView) ViewBindings.findChildViewById(n, R.id.txtViewsName);
                                                                                                        if (txtViewsName != null) {
                                                                                                            i = R.id.youtubeplayer;
                                                                                                            YouTubePlayerView youtubeplayer = (YouTubePlayerView) ViewBindings.findChildViewById(n, R.id.youtubeplayer);
                                                                                                            if (youtubeplayer != null) {
                                                                                                                // txtGoogleName, txtImdbName, txtViewsName and
                                                                                                                // cvMain must be present, but only the remaining
                                                                                                                // views are handed to the binding.
                                                                                                                binding = new ActivityMovieDetailsBinding((RelativeLayout) n, expandableTextView, textView, profileRelative, imgLike, circleImageView, fullscreen, mainImage, mImgBack, mImgBackThumbnail, mImgMore, mImgPlay, mLlShare, mLlWatch, mProgress, mProgress1, mTvMovieTitle, recTags, rv_category_movies, txtGOOGLE, txtIMDB, txtVIEWS, youtubeplayer);
                                                                                                                setContentView((RelativeLayout) n);
                                                                                                                // Assigned before analytics, Glide, the adapters and
                                                                                                                // the dialogs below, which all take it as their
                                                                                                                // context.
                                                                                                                instance = MovieDetailsActivity.this;
                                                                                                                // Cleared for each new details screen; markAdShown
                                                                                                                // sets it back to true.
                                                                                                                AppConfig.adShown = false;
                                                                                                                showRatingOnResume = false;
                                                                                                                // The stored "alreadyRated" flag hides the star bar
                                                                                                                // here and blocks the rating dialog in onResume.
                                                                                                                prefs = getSharedPreferences("MySharedPref2", MODE_PRIVATE);
                                                                                                                prefsEdit = prefs.edit();


                                                                                                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(instance);
                                                                                                                Bundle params = new Bundle();
                                                                                                                params.putString("Page", "Movie Details");
                                                                                                                mFirebaseAnalytics.a(params, "PageView");



                                                                                                                // The rating dialog is built once per screen and
                                                                                                                // only shown from onResume. It is inflated without a
                                                                                                                // parent because the dialog takes ownership of the
                                                                                                                // view.
                                                                                                                View dialogLayout11 = LayoutInflater.from(MovieDetailsActivity.this).inflate(
                                                                                                                        R.layout.layout_rating_dialog, null);
                                                                                                                AlertDialog.Builder time2 = new AlertDialog.Builder(this);
                                                                                                                alertRateApp = time2.create();
                                                                                                                // A transparent window means only the custom
                                                                                                                // layout's own background is visible.
                                                                                                                alertRateApp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                                                                alertRateApp.setView(dialogLayout11);
                                                                                                                alertRateApp.setOnDismissListener(new RatingDialogDismissListener(this));
                                                                                                                SimpleRatingBar starRB = dialogLayout11.findViewById(R.id.stars);
                                                                                                                // Users who already rated still get the ok and rate
                                                                                                                // buttons, just without the stars.
                                                                                                                if (prefs.getBoolean("alreadyRated", false)) {
                                                                                                                    starRB.setVisibility(View.GONE);
                                                                                                                }


                                                                                                                // Attached even when the bar is GONE; a GONE view
                                                                                                                // receives no touches, so the listener then never
                                                                                                                // fires.
                                                                                                                starRB.setOnRatingBarChangeListener(new RatingSubmitListener(this));

                                                                                                                dialogLayout11.findViewById(R.id.okey).setOnClickListener(new DismissPopupClickListener(this));
                                                                                                                dialogLayout11.findViewById(R.id.rate).setOnClickListener(new RateAppClickListener(this));
                                                                                                                // A TextView only runs a marquee ellipsize while it
                                                                                                                // is selected.
                                                                                                                binding.mTvMovieTitle.setSelected(true);


                                                                                                                // Registered here and unregistered in onDestroy. The
                                                                                                                // listener ignores every connection change.
                                                                                                                mybroadcast = new InternetConnectionBroadcast(this, new ConnectionStateListener());
                                                                                                                InternetConnectionBroadcast.register(this, mybroadcast);


                                                                                                                // The caller must put a MovieItem under
                                                                                                                // "MOVIE_DETAILS"; the code below does not handle
                                                                                                                // its absence.
                                                                                                                if (getIntent() != null) {
                                                                                                                    movie = (MovieItem) getIntent().getSerializableExtra("MOVIE_DETAILS");
                                                                                                                    getIntent().getExtras().getString("genre");
                                                                                                                    getIntent().getExtras().getString("cat");
                                                                                                                }

                                                                                                                // Stops at the first postId match. Without a match,
                                                                                                                // isItemInList ends false.
                                                                                                                database = AppDatabase.getInstance(this);
                                                                                                                for (int i1 = 0; i1 < ((MovieDao) database.recentlyPlayedDao()).getAll().size(); i1++) {
                                                                                                                    if (((ContentItem) ((MovieDao) database.recentlyPlayedDao()).getAll().get(i1)).postId.equalsIgnoreCase(movie.postId)) {
                                                                                                                        isItemInList = true;
                                                                                                                        break;
                                                                                                                    } else {
                                                                                                                        isItemInList = false;
                                                                                                                    }


                                                                                                                }
                                                                                                                // If the channel logo cannot be loaded, the tag and suggestion lists are left unset.
                                                                                                                details:
                                                                                                                {

                                                                                                                    binding.mTvMovieTitle.setText(movie.title);
                                                                                                                    binding.name.setText(movie.userName);
                                                                                                                    Glide.with(instance).load(movie.thumbnail).centerCrop().into(binding.ivMain);
                                                                                                                    Glide.with(instance).load(movie.thumbnail).centerCrop().into(binding.mImgBackThumbnail);
                                                                                                                // The screen starts on the thumbnail, with the
                                                                                                                // player and fullscreen button hidden, before the
                                                                                                                // play click at the end of onCreate.
                                                                                                                binding.ivMain.setVisibility(View.VISIBLE);
                                                                                                                binding.youtubeplayer.setVisibility(View.GONE);
                                                                                                                binding.ivFullscreen.setVisibility(View.GONE);


                                                                                                                // The liked icon needs both a signed-in user and a
                                                                                                                // likes of "1". Because of short-circuiting,
                                                                                                                // likes is only read for signed-in users.
                                                                                                                if (!UserPrefs.isLoggedIn(instance)||!movie.likes.equalsIgnoreCase("1")) {
                                                                                                                    binding.btnLike.setBackground(instance.getResources().getDrawable(R.drawable.ic_dislike));
                                                                                                                } else {
                                                                                                                    binding.btnLike.setBackground(instance.getResources().getDrawable(R.drawable.ic_like));
                                                                                                                }
                                                                                                                // views must be a base-10 long; any other text makes
                                                                                                                // Long.parseLong throw NumberFormatException.
                                                                                                                binding.txtVIEWS.setText("" + CountFormatter.formatCount(Long.parseLong(movie.views)));

                                                                                                                // The literal text "null", in any case, marks a
                                                                                                                // missing rating and is shown as "-".
                                                                                                                if (movie.imdbRating.equalsIgnoreCase("null")) {
                                                                                                                    binding.txtIMDB.setText("-");
                                                                                                                } else {
                                                                                                                    binding.txtIMDB.setText(movie.imdbRating);
                                                                                                                }

                                                                                                                if (movie.googleRating.equalsIgnoreCase("null")) {
                                                                                                                    binding.txtGOOGLE.setText("-");
                                                                                                                } else {
                                                                                                                    // Shown as a percentage, e.g. googleRating "87" is
                                                                                                                    // displayed as "87%".
                                                                                                                    binding.txtGOOGLE.setText(movie.googleRating + "%");
                                                                                                                }

                                                                                                                binding.description.setText(movie.caption);
                                                                                                                // The placeholder avatar is set first so it stays if
                                                                                                                // the logo load throws or fails.
                                                                                                                binding.imgLogo.setImageResource(R.drawable.ic_user);
                                                                                                                try {
                                                                                                                    // Only spaces are escaped, e.g. "my logo.png"
                                                                                                                    // becomes "my%20logo.png"; other characters pass
                                                                                                                    // through unchanged.
                                                                                                                    String logo = movie.userProfile.replaceAll(" ", "%20");
                                                                                                                    Glide.with(instance).load(logo).listener(new DrawableLoadListener(this)).centerCrop().into(binding.imgLogo);
                                                                                                                } catch (Exception e) {
                                                                                                                    // A null logo keeps the placeholder avatar; the tags,
                                                                                                                    // suggestions and both network requests still run.
                                                                                                                }

                                                                                                                LinearLayoutManager horizontalLayoutManagaer1 = new LinearLayoutManager(instance);
                                                                                                                horizontalLayoutManagaer1.setOrientation(LinearLayoutManager.HORIZONTAL);
                                                                                                                String string = movie.genre;
                                                                                                                tags = new ArrayList<>();
                                                                                                                // Items are split on commas without trimming, so "a,
                                                                                                                // b" gives "a" and " b". An empty tags string yields
                                                                                                                // one empty tag, because "".split(",") returns [""].
                                                                                                                tags.addAll(Arrays.asList(string.split(",")));

                                                                                                                tagAdapter = new TagAdapter(instance, tags);
                                                                                                                binding.recTags.setLayoutManager(horizontalLayoutManagaer1);
                                                                                                                // Children do not get separate touch streams, so two
                                                                                                                // items cannot be pressed at once.
                                                                                                                binding.recTags.setMotionEventSplittingEnabled(false);
                                                                                                                binding.recTags.setAdapter(tagAdapter);

                                                                                                                // The adapter is handed this same list instance.
                                                                                                                suggestedMovies = new ArrayList<>();
                                                                                                                // Lets RecyclerView skip re-measuring itself when
                                                                                                                // the item contents change.
                                                                                                                binding.rvCategoryMovies.setHasFixedSize(true);
                                                                                                                // Suggestions are laid out in two vertical staggered
                                                                                                                // columns.
                                                                                                                suggestionLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                                                                                                                suggestionAdapter = new MovieListAdapter(instance, suggestedMovies, "sugge");
                                                                                                                binding.rvCategoryMovies.setLayoutManager(suggestionLayoutManager);
                                                                                                                binding.rvCategoryMovies.setMotionEventSplittingEnabled(false);
                                                                                                                binding.rvCategoryMovies.setAdapter(suggestionAdapter);

                                                                                                                RequestQueue requestQueue12 = Volley.newRequestQueue(MovieDetailsActivity.this);
                                                                                                                requestQueue12.add(new SuggestedMoviesRequest(MovieDetailsActivity.this, new SuggestedMoviesResponseListener(MovieDetailsActivity.this), new SuggestedMoviesErrorListener()));

                                                                                                                RequestQueue myQueue = Volley.newRequestQueue(MovieDetailsActivity.this);
                                                                                                                myQueue.add(new AddDeviceRequest(MovieDetailsActivity.this, new NoOpResponseListener(), new NoOpErrorListener()));


                                                                                                            }
                                                                                                                {

                                                                                                                    // Reached whether or not the details block
                                                                                                                    // completed, so the buttons always respond.
                                                                                                                    binding.areaProfile.setOnClickListener(new ProfileClickListener(this));
                                                                                                                    binding.btnLike.setOnClickListener(new DislikeClickListener(this));
                                                                                                                    binding.mImgBack.setOnClickListener(new BackClickListener(this));
                                                                                                                    binding.mImgMore.setOnClickListener(new MoreClickListener(this));
                                                                                                                    binding.mImgPlay.setOnClickListener(new PlayClickListener(this));
                                                                                                                    // Fires the play listener right away on open. Only
                                                                                                                    // the listeners attached above exist at that moment;
                                                                                                                    // fullscreen, share and watch are attached after it
                                                                                                                    // runs.
                                                                                                                    binding.mImgPlay.performClick();
                                                                                                                binding.ivFullscreen.setOnClickListener(new FullscreenClickListener(this));
                                                                                                                binding.mLlShare.setOnClickListener(new ShareClickListener(this));
                                                                                                                binding.mLlWatch.setOnClickListener(new WatchButtonClickListener(this));
                                                                                                            }  AdRequest adRequest3 = new AdRequest.Builder().build();
                                                                                                                // A configured watchInterstitialId wins; the bundled
                                                                                                                // watch_inter string is used only when it is null.
                                                                                                                String interIdContent3 = AppConfig.watchInterstitialId != null ? AppConfig.watchInterstitialId : getString(R.string.watch_inter);
                                                                                                                InterstitialAd.load(this, interIdContent3, adRequest3, new InterstitialLoadListener(this));


                                                                                                                // Success path. Falling out of the nested checks
                                                                                                                // means a view was missing and reaches the throw.
                                                                                                                return;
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
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name, e.g.
        // "com.zenderix.freewatchtube:id/txtIMDB".
        throw new NullPointerException("Missing required view with ID: ".concat(n.getResources().getResourceName(i)));
    }


    /**
     * The isShowing check stops repeated resumes from stacking the rating dialog.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Back on this screen (e.g. from a suggestion's details), the like, report and login listeners act on it again.
        instance = this;
        if (showRatingOnResume && !prefs.getBoolean("alreadyRated", false) && !alertRateApp.isShowing())
            alertRateApp.show();


        if (watchClick) {
            watchClick = false;
            // Surrounding whitespace is trimmed because Uri.parse keeps it as part of the URI.
            Intent urlIntent = new Intent("android.intent.action.VIEW");
            urlIntent.setData(Uri.parse(movie.link.trim()));
            instance.startActivity(urlIntent);
        }

    }

    /**
     * Sign-in prompt. It cannot be cancelled, so it closes only through the cancel or ok button.
     */
    public final void showLoginDialog() {
        Dialog dialog = new Dialog(instance, R.style.DialogStyle1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_login_first);

        LinearLayout ll_dialog = (LinearLayout) dialog.findViewById(R.id.ll_dialog);
        TextView cancelTv = (TextView) dialog.findViewById(R.id.tv_cancle);
        TextView ok = (TextView) dialog.findViewById(R.id.tv_ok);
        ok.setTextColor(instance.getResources().getColor(R.color.white));
        ll_dialog.setBackgroundColor(instance.getResources().getColor(R.color.white));

        cancelTv.setOnClickListener(new DismissDialogListener(dialog));

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Cleared so that returning from sign-in does not bring up the rating dialog.
                showRatingOnResume = false;
                markAdShown();
                Intent browse1111 = new Intent(instance, SignInActivity.class);
                instance.startActivity(browse1111);

                dialog.dismiss();
            }
        });


        dialog.show();
    }


    @Override
    public final void onBackPressed() {
        markAdShown();

        if (down_interstitialAd != null) {
            down_interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }
    /**
     * Static so it can be called without a screen instance. callback is read once into a local, so
     * the null check and the pause act on the same object.
     */
    public static void markAdShown() {
        AppConfig.adShown = true;
        YouTubePlayer m = callback;
        if (m != null) {
            m.pause();
        }
    }



    @Override
    public final void onDestroy() {

        // A NullPointerException from unregistering is logged and swallowed, so super.onDestroy
        // always runs.
        try {
            InternetConnectionBroadcast.unregister(this, mybroadcast);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

}
