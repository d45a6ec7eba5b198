/*
 * Shows one movie's detail screen from a MovieItem passed in the launching intent. onCreate checks
 * every required child view and builds the binding. It then, in a fixed order, fills the title,
 * counts, ratings, description, logo, genre tags and a two-column suggestion grid. After that it
 * sends a suggestions request and a device request through Volley, wires the click listeners,
 * presses play once and starts loading an interstitial. Static instance and player fields let code
 * outside the screen reach the current screen and pause its player through markAdShown. onResume
 * acts on the showRatingOnResume and watchClick flags, and onDestroy unregisters the connection
 * receiver that onCreate registered.
 */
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
import app.model.MovieItem;
import app.util.CountFormatter;
import app.util.UserPrefs;
import com.android.volley.RequestQueue;

import java.util.ArrayList;
import java.util.Arrays;

public class MovieDetailsActivity extends AppCompatActivity {

    /**
     * Holds the details screen that was last created or resumed, since onCreate and onResume both
     * assign it. Glide, Firebase Analytics, the login dialog and the link intent take it as their
     * context.
     */
    public static MovieDetailsActivity instance;
    /**
     * May be null; markAdShown pauses it only when set.
     */
    public static YouTubePlayer player;
    public ContextThemeWrapper cw;
    /**
     * Assigned only after every required view is found; if any lookup fails it stays null and
     * onCreate ends in the exception instead.
     */
    public ActivityMovieDetailsBinding binding;
    /**
     * Created and registered in onCreate and unregistered in onDestroy; it reports to a
     * ConnectionStateListener.
     */
    public InternetConnectionBroadcast connectionReceiver;
    /**
     * Read from the "MOVIE_DETAILS" intent extra; the title, counts, ratings, logo, genres and
     * link shown or opened here all come from it.
     */
    public MovieItem movie;
    public String url;
    /**
     * Built over tags after the genre string is split, so it holds one item per comma-separated
     * genre.
     */
    public TagAdapter tagAdapter;
    public MovieListAdapter suggestionAdapter;
    /**
     * suggestionAdapter is constructed over this same list object, which starts empty in onCreate.
     */
    public ArrayList<MovieItem> suggestedMovies;
    /**
     * Two columns, scrolling vertically, for the suggestion grid.
     */
    public StaggeredGridLayoutManager suggestionLayoutManager;
    /**
     * Result of AppDatabase.getInstance; onCreate reads its recently played entries to set
     * isItemInList.
     */
    public AppDatabase database;
    /**
     * While null, onBackPressed falls back to the default back handling; once set, a back press
     * shows this ad instead of calling the default handling.
     */
    public InterstitialAd backInterstitialAd;
    /**
     * The private "MySharedPref2" store. Its "alreadyRated" flag hides the stars in the rating
     * dialog and stops onResume from showing that dialog.
     */
    public SharedPreferences prefs;
    /**
     * Created once in onCreate from prefs.
     */
    public SharedPreferences.Editor prefsEdit;
    /**
     * Set to false in onCreate and when the login dialog's OK is pressed. onResume does not clear
     * it, so while it is true the rating dialog comes back on every resume until "alreadyRated" is
     * set.
     */
    public boolean showRatingOnResume;
    public FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Rating dialog built once in onCreate with a transparent window background; onResume shows
     * it, and a RatingDialogDismissListener is attached for when it closes.
     */
    public AlertDialog alertRateApp;
    /**
     * Replaced in onCreate by a fresh list of the genre parts; this empty list exists only until
     * then.
     */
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

    /**
     * Each lookup result is checked before the next lookup, so the whole screen setup runs only
     * when all required views exist. Otherwise control drops to the throw at the end with the id
     * of the first missing view. The setup order matters: instance is set before it is used as a
     * context, the binding before any view is filled, and the play listener before the
     * programmatic click.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent. The root is later cast to RelativeLayout, so a layout whose
        // root is another type would throw ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.activity_movie_details, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported at the end.
        int missingId = R.id.Description;
        // findChildViewById searches the inflated tree by id and returns null when no view has it,
        // which each if below checks.
        ExpandableTextView description = ViewBindings.findChildViewById(view, R.id.Description);
        if (description != null) {
            missingId = R.id.Name;
            TextView name = ViewBindings.findChildViewById(view, R.id.Name);
            if (name != null) {
                missingId = R.id.areaProfile;
                LinearLayout areaProfile = ViewBindings.findChildViewById(view, R.id.areaProfile);
                if (areaProfile != null) {
                    missingId = R.id.btnLike;
                    ImageView btnLike = ViewBindings.findChildViewById(view, R.id.btnLike);
                    if (btnLike != null) {
                        missingId = R.id.cvMain;
                        RelativeLayout cvMain = ViewBindings.findChildViewById(view, R.id.cvMain);
                        if (cvMain != null) {
                            missingId = R.id.imgLogo;
                            CircleImageView imgLogo = ViewBindings.findChildViewById(view, R.id.imgLogo);
                            if (imgLogo != null) {
                                missingId = R.id.iv_fullscreen;
                                ImageView ivFullscreen = ViewBindings.findChildViewById(view, R.id.iv_fullscreen);
                                if (ivFullscreen != null) {
                                    missingId = R.id.ivMain;
                                    ImageView ivMain = ViewBindings.findChildViewById(view, R.id.ivMain);
                                    if (ivMain != null) {
                                        missingId = R.id.mImgBack;
                                        ImageView mImgBack = ViewBindings.findChildViewById(view, R.id.mImgBack);
                                        if (mImgBack != null) {
                                            missingId = R.id.mImgBackThumbnail;
                                            ImageView mImgBackThumbnail = ViewBindings.findChildViewById(view, R.id.mImgBackThumbnail);
                                            if (mImgBackThumbnail != null) {
                                                missingId = R.id.mImgMore;
                                                ImageView mImgMore = ViewBindings.findChildViewById(view, R.id.mImgMore);
                                                if (mImgMore != null) {
                                                    missingId = R.id.mImgPlay;
                                                    ImageView mImgPlay = ViewBindings.findChildViewById(view, R.id.mImgPlay);
                                                    if (mImgPlay != null) {
                                                        missingId = R.id.mLlShare;
                                                        LinearLayout mLlShare = ViewBindings.findChildViewById(view, R.id.mLlShare);
                                                        if (mLlShare != null) {
                                                            missingId = R.id.mLlWatch;
                                                            LinearLayout mLlWatch = ViewBindings.findChildViewById(view, R.id.mLlWatch);
                                                            if (mLlWatch != null) {
                                                                missingId = R.id.mProgress;
                                                                ProgressBar mProgress = ViewBindings.findChildViewById(view, R.id.mProgress);
                                                                if (mProgress != null) {
                                                                    missingId = R.id.mProgress1;
                                                                    ProgressBar mProgress1 = ViewBindings.findChildViewById(view, R.id.mProgress1);
                                                                    if (mProgress1 != null) {
                                                                        missingId = R.id.mTvMovieTitle;
                                                                        TextView mTvMovieTitle = ViewBindings.findChildViewById(view, R.id.mTvMovieTitle);
                                                                        if (mTvMovieTitle != null) {
                                                                            missingId = R.id.recTags;
                                                                            RecyclerView recTags = ViewBindings.findChildViewById(view, R.id.recTags);
                                                                            if (recTags != null) {
                                                                                missingId = R.id.rv_category_movies;
                                                                                RecyclerView rv_category_movies = ViewBindings.findChildViewById(view, R.id.rv_category_movies);
                                                                                if (rv_category_movies != null) {
                                                                                    missingId = R.id.txtGOOGLE;
                                                                                    TextView txtGOOGLE = ViewBindings.findChildViewById(view, R.id.txtGOOGLE);
                                                                                    if (txtGOOGLE != null) {
                                                                                        missingId = R.id.txtGoogleName;
                                                                                        TextView txtGoogleName = ViewBindings.findChildViewById(view, R.id.txtGoogleName);
                                                                                        if (txtGoogleName != null) {
                                                                                            missingId = R.id.txtIMDB;
                                                                                            TextView txtIMDB = ViewBindings.findChildViewById(view, R.id.txtIMDB);
                                                                                            if (txtIMDB != null) {
                                                                                                missingId = R.id.txtImdbName;
                                                                                                TextView txtImdbName = ViewBindings.findChildViewById(view, R.id.txtImdbName);
                                                                                                if (txtImdbName != null) {
                                                                                                    missingId = R.id.txtVIEWS;
                                                                                                    TextView txtVIEWS = ViewBindings.findChildViewById(view, R.id.txtVIEWS);
                                                                                                    if (txtVIEWS != null) {
                                                                                                        missingId = R.id.txtViewsName;
                                                                                                        TextView txtViewsName = ViewBindings.findChildViewById(view, R.id.txtViewsName);
                                                                                                        if (txtViewsName != null) {
                                                                                                            missingId = R.id.youtubeplayer;
                                                                                                            YouTubePlayerView youtubeplayer = ViewBindings.findChildViewById(view, R.id.youtubeplayer);
                                                                                                            if (youtubeplayer != null) {
                                                                                                                // Views are passed by position, so the order must
                                                                                                                // match the binding constructor's parameters.
                                                                                                                // Swapping two views of the same type would still
                                                                                                                // compile and bind the wrong widgets.
                                                                                                                binding = new ActivityMovieDetailsBinding((RelativeLayout) view, description, name, areaProfile, btnLike, imgLogo, ivFullscreen, ivMain, mImgBack, mImgBackThumbnail, mImgMore, mImgPlay, mLlShare, mLlWatch, mProgress, mProgress1, mTvMovieTitle, recTags, rv_category_movies, txtGOOGLE, txtIMDB, txtVIEWS, youtubeplayer);
                                                                                                                setContentView((RelativeLayout) view);
                                                                                                                // Assigned before FirebaseAnalytics.getInstance and
                                                                                                                // the Glide calls below, which receive instance as
                                                                                                                // their context.
                                                                                                                instance = MovieDetailsActivity.this;
                                                                                                                // Cleared for each new screen; markAdShown sets it
                                                                                                                // back to true before the login screen opens or a
                                                                                                                // back press is handled.
                                                                                                                AppConfig.adShown = false;
                                                                                                                // Starts false so the first onResume after creation
                                                                                                                // does not open the rating dialog, unless something
                                                                                                                // sets it in between.
                                                                                                                showRatingOnResume = false;
                                                                                                                // MODE_PRIVATE keeps the "MySharedPref2" file
                                                                                                                // readable only by this app.
                                                                                                                prefs = getSharedPreferences("MySharedPref2", MODE_PRIVATE);
                                                                                                                prefsEdit = prefs.edit();


                                                                                                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(instance);
                                                                                                                // Every creation of this screen logs one PageView
                                                                                                                // event tagged with the page name.
                                                                                                                Bundle params = new Bundle();
                                                                                                                params.putString("Page", "Movie Details");
                                                                                                                mFirebaseAnalytics.logEvent("PageView", params);



                                                                                                                // Inflated without a root because
                                                                                                                // AlertDialog.setView supplies the container.
                                                                                                                View ratingDialogView = LayoutInflater.from(MovieDetailsActivity.this).inflate(
                                                                                                                        R.layout.layout_rating_dialog, null);
                                                                                                                AlertDialog.Builder ratingDialogBuilder = new AlertDialog.Builder(this);
                                                                                                                // create() builds the dialog and its window without
                                                                                                                // showing it. That lets the background be made
                                                                                                                // transparent and the view set before onResume first
                                                                                                                // shows it.
                                                                                                                alertRateApp = ratingDialogBuilder.create();
                                                                                                                alertRateApp.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                                                                alertRateApp.setView(ratingDialogView);
                                                                                                                // However the rating dialog is closed,
                                                                                                                // RatingDialogDismissListener, holding this screen,
                                                                                                                // is notified.
                                                                                                                alertRateApp.setOnDismissListener(new RatingDialogDismissListener(this));
                                                                                                                SimpleRatingBar ratingBar = ratingDialogView.findViewById(R.id.stars);
                                                                                                                // Users who already rated see the dialog without the
                                                                                                                // star bar; the okey and rate buttons stay.
                                                                                                                if (prefs.getBoolean("alreadyRated", false)) {
                                                                                                                    ratingBar.setVisibility(View.GONE);
                                                                                                                }


                                                                                                                // Star changes go to RatingSubmitListener, which
                                                                                                                // receives this screen.
                                                                                                                ratingBar.setOnRatingBarChangeListener(new RatingSubmitListener(this));

                                                                                                                // The okey and rate buttons get listeners that each
                                                                                                                // hold this screen.
                                                                                                                ratingDialogView.findViewById(R.id.okey).setOnClickListener(new DismissPopupClickListener(this));
                                                                                                                ratingDialogView.findViewById(R.id.rate).setOnClickListener(new RateAppClickListener(this));
                                                                                                                // A TextView marquee scrolls only while the view is
                                                                                                                // selected; selecting the title here enables it if
                                                                                                                // the layout uses marquee ellipsizing.
                                                                                                                binding.mTvMovieTitle.setSelected(true);


                                                                                                                // The receiver must be unregistered with the same
                                                                                                                // object, which is why it is kept in a field for
                                                                                                                // onDestroy.
                                                                                                                connectionReceiver = new InternetConnectionBroadcast(this, new ConnectionStateListener());
                                                                                                                InternetConnectionBroadcast.register(this, connectionReceiver);


                                                                                                                if (getIntent() != null) {
                                                                                                                    // The launching intent must hold a MovieItem under
                                                                                                                    // "MOVIE_DETAILS" and an extras bundle; the code
                                                                                                                    // below dereferences both.
                                                                                                                    movie = (MovieItem) getIntent().getSerializableExtra("MOVIE_DETAILS");
                                                                                                                    getIntent().getExtras().getString("genre");
                                                                                                                    getIntent().getExtras().getString("cat");
                                                                                                                }

                                                                                                                // Stops at the first postId match. Without a match,
                                                                                                                // isItemInList ends false.
                                                                                                                database = AppDatabase.getInstance(this);
                                                                                                                // getAll() is called again for the bound check and
                                                                                                                // for each element read, so each pass reads the
                                                                                                                // current table contents.
                                                                                                                for (int index = 0; index < database.recentlyPlayedDao().getAll().size(); index++) {
                                                                                                                    // Example: stored postIds "a1", "B2", "c3" and
                                                                                                                    // movie.postId "b2". Index 0 does not match and sets
                                                                                                                    // false; index 1 matches ignoring case, sets true
                                                                                                                    // and ends the loop before index 2.
                                                                                                                    if (database.recentlyPlayedDao().getAll().get(index).postId.equalsIgnoreCase(movie.postId)) {
                                                                                                                        isItemInList = true;
                                                                                                                        break;
                                                                                                                    } else {
                                                                                                                        isItemInList = false;
                                                                                                                    }


                                                                                                                }
                                                                                                                // If the channel logo cannot be loaded, the tag and suggestion lists are left unset.
                                                                                                                details:
                                                                                                                {

                                                                                                                    // Title and channel name come straight from the
                                                                                                                    // movie. The same thumbnail URL is loaded,
                                                                                                                    // centre-cropped, into both the main image and the
                                                                                                                    // background thumbnail.
                                                                                                                    binding.mTvMovieTitle.setText(movie.title);
                                                                                                                    binding.name.setText(movie.userName);
                                                                                                                    Glide.with(instance).load(movie.thumbnail).centerCrop().into(binding.ivMain);
                                                                                                                    Glide.with(instance).load(movie.thumbnail).centerCrop().into(binding.mImgBackThumbnail);
                                                                                                                // The still thumbnail takes the player's place here;
                                                                                                                // the player view and its fullscreen button are
                                                                                                                // hidden at this point.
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
                                                                                                                // movie.views must be a plain decimal integer:
                                                                                                                // Long.parseLong throws NumberFormatException for
                                                                                                                // values such as "1,200" or an empty string. The
                                                                                                                // empty-string prefix turns the formatted count into
                                                                                                                // a String for setText.
                                                                                                                binding.txtVIEWS.setText("" + CountFormatter.formatCount(Long.parseLong(movie.views)));

                                                                                                                // The literal text "null", in any letter case, shows
                                                                                                                // "-". Any other value is shown as is, so "7.8"
                                                                                                                // stays "7.8".
                                                                                                                if (movie.imdbRating.equalsIgnoreCase("null")) {
                                                                                                                    binding.txtIMDB.setText("-");
                                                                                                                } else {
                                                                                                                    binding.txtIMDB.setText(movie.imdbRating);
                                                                                                                }

                                                                                                                // Same rule as the IMDb rating, except that a real
                                                                                                                // value gets a percent sign: "85" becomes "85%".
                                                                                                                if (movie.googleRating.equalsIgnoreCase("null")) {
                                                                                                                    binding.txtGOOGLE.setText("-");
                                                                                                                } else {
                                                                                                                    binding.txtGOOGLE.setText(movie.googleRating + "%");
                                                                                                                }

                                                                                                                binding.description.setText(movie.caption);
                                                                                                                // The default avatar is set before the remote load,
                                                                                                                // so it stays if the load fails or never starts.
                                                                                                                binding.imgLogo.setImageResource(R.drawable.ic_user);
                                                                                                                try {
                                                                                                                    // replaceAll treats its first argument as a regex,
                                                                                                                    // here a single space, so "My Logo.png" becomes
                                                                                                                    // "My%20Logo.png"; no other character is escaped.
                                                                                                                    String logo = movie.userProfile.replaceAll(" ", "%20");
                                                                                                                    // Glide reports the outcome of this load to
                                                                                                                    // DrawableLoadListener, which is given this screen.
                                                                                                                    Glide.with(instance).load(logo).listener(new DrawableLoadListener(this)).centerCrop().into(binding.imgLogo);
                                                                                                                } catch (Exception e) {
                                                                                                                    // A null logo keeps the placeholder avatar; the tags,
                                                                                                                    // suggestions and both network requests still run.
                                                                                                                }

                                                                                                                // Tags lie in one horizontal row.
                                                                                                                LinearLayoutManager tagLayoutManager = new LinearLayoutManager(instance);
                                                                                                                tagLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                                                                                                String genres = movie.genre;
                                                                                                                // A new list replaces the field rather than clearing
                                                                                                                // the old one, and TagAdapter receives this new
                                                                                                                // list.
                                                                                                                tags = new ArrayList<>();
                                                                                                                // split keeps spaces and drops trailing empty parts.
                                                                                                                // "Action, Comedy" gives "Action" and " Comedy",
                                                                                                                // "Drama," gives just "Drama", and an empty genre
                                                                                                                // gives one empty tag.
                                                                                                                tags.addAll(Arrays.asList(genres.split(",")));

                                                                                                                tagAdapter = new TagAdapter(instance, tags);
                                                                                                                binding.recTags.setLayoutManager(tagLayoutManager);
                                                                                                                // With splitting off, one multi-touch gesture is not
                                                                                                                // divided among several children, so two tags cannot
                                                                                                                // be pressed at the same moment.
                                                                                                                binding.recTags.setMotionEventSplittingEnabled(false);
                                                                                                                binding.recTags.setAdapter(tagAdapter);

                                                                                                                suggestedMovies = new ArrayList<>();
                                                                                                                // Tells RecyclerView that adapter changes do not
                                                                                                                // alter its own size, so it can skip a full relayout
                                                                                                                // when items change.
                                                                                                                binding.rvCategoryMovies.setHasFixedSize(true);
                                                                                                                suggestionLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                                                                                                                // The adapter wraps the still-empty suggestedMovies
                                                                                                                // list, so the grid starts with no items.
                                                                                                                suggestionAdapter = new MovieListAdapter(instance, suggestedMovies, "sugge");
                                                                                                                binding.rvCategoryMovies.setLayoutManager(suggestionLayoutManager);
                                                                                                                binding.rvCategoryMovies.setMotionEventSplittingEnabled(false);
                                                                                                                binding.rvCategoryMovies.setAdapter(suggestionAdapter);

                                                                                                                // Each Volley.newRequestQueue call creates and
                                                                                                                // starts its own queue, and Volley delivers listener
                                                                                                                // callbacks on the main thread by default. The
                                                                                                                // suggestions response listener is given this
                                                                                                                // screen.
                                                                                                                RequestQueue suggestionQueue = Volley.newRequestQueue(MovieDetailsActivity.this);
                                                                                                                suggestionQueue.add(new SuggestedMoviesRequest(MovieDetailsActivity.this, new SuggestedMoviesResponseListener(MovieDetailsActivity.this), new SuggestedMoviesErrorListener()));

                                                                                                                // A second, separate queue carries the device
                                                                                                                // request; its response and error listeners are
                                                                                                                // given no screen.
                                                                                                                RequestQueue deviceQueue = Volley.newRequestQueue(MovieDetailsActivity.this);
                                                                                                                deviceQueue.add(new AddDeviceRequest(MovieDetailsActivity.this, new NoOpResponseListener(), new NoOpErrorListener()));


                                                                                                            }
                                                                                                                {

                                                                                                                    // The profile, like, back and more buttons get
                                                                                                                    // listeners that each hold this screen.
                                                                                                                    binding.areaProfile.setOnClickListener(new ProfileClickListener(this));
                                                                                                                    binding.btnLike.setOnClickListener(new DislikeClickListener(this));
                                                                                                                    binding.mImgBack.setOnClickListener(new BackClickListener(this));
                                                                                                                    binding.mImgMore.setOnClickListener(new MoreClickListener(this));
                                                                                                                    binding.mImgPlay.setOnClickListener(new PlayClickListener(this));
                                                                                                                    // performClick runs the play listener at once, as if
                                                                                                                    // the user had tapped play, so it must follow the
                                                                                                                    // setOnClickListener call above. The fullscreen,
                                                                                                                    // share and watch listeners are not yet attached
                                                                                                                    // when it runs.
                                                                                                                    binding.mImgPlay.performClick();
                                                                                                                binding.ivFullscreen.setOnClickListener(new FullscreenClickListener(this));
                                                                                                                binding.mLlShare.setOnClickListener(new ShareClickListener(this));
                                                                                                                binding.mLlWatch.setOnClickListener(new WatchButtonClickListener(this));
                                                                                                            }  AdRequest adRequest = new AdRequest.Builder().build();
                                                                                                                // A configured AppConfig.watchInterstitialId wins;
                                                                                                                // when it is null, the id from the watch_inter
                                                                                                                // string resource is used. Only null is checked, so
                                                                                                                // any non-null configured value is passed on
                                                                                                                // unchanged.
                                                                                                                String interstitialId = AppConfig.watchInterstitialId != null ? AppConfig.watchInterstitialId : getString(R.string.watch_inter);
                                                                                                                // Loading is asynchronous; InterstitialLoadListener,
                                                                                                                // given this screen, hears the outcome after
                                                                                                                // onCreate has returned.
                                                                                                                InterstitialAd.load(this, interstitialId, adRequest, new InterstitialLoadListener(this));


                                                                                                                // The success path ends here, skipping the exception
                                                                                                                // that follows a failed view lookup.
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


    /**
     * Runs after onCreate and on each return to the screen. The rating check comes before the link
     * check, so one resume can both show the dialog and open the link.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Back on this screen (e.g. from a suggestion's details), the like, report and login listeners act on it again.
        instance = this;
        // Three conditions must all hold: a pending request to rate, no earlier rating, and the
        // dialog not already on screen.
        if (showRatingOnResume && !prefs.getBoolean("alreadyRated", false) && !alertRateApp.isShowing())
            alertRateApp.show();


        if (watchClick) {
            watchClick = false;
            // "android.intent.action.VIEW" is the ACTION_VIEW action. trim() drops leading and
            // trailing whitespace from the link before parsing. If no installed app handles the
            // URI, startActivity throws ActivityNotFoundException.
            Intent urlIntent = new Intent("android.intent.action.VIEW");
            urlIntent.setData(Uri.parse(movie.link.trim()));
            instance.startActivity(urlIntent);
        }

    }

    /**
     * Builds a fresh dialog on each call with instance as its context, so it attaches to whichever
     * screen was last created or resumed. Back presses and outside taps do not close it; cancel
     * and OK both dismiss it.
     */
    public final void showLoginDialog() {
        Dialog dialog = new Dialog(instance, R.style.DialogStyle1);
        // requestWindowFeature must come before setContentView, because Android rejects feature
        // requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_login_first);

        LinearLayout dialogLayout = dialog.findViewById(R.id.ll_dialog);
        TextView cancelTv = dialog.findViewById(R.id.tv_cancle);
        TextView ok = dialog.findViewById(R.id.tv_ok);
        ok.setTextColor(instance.getResources().getColor(R.color.white));
        dialogLayout.setBackgroundColor(instance.getResources().getColor(R.color.white));

        cancelTv.setOnClickListener(new DismissDialogListener(dialog));

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Clearing showRatingOnResume keeps the rating dialog from appearing on return
                // from sign-in. markAdShown pauses any set player before SignInActivity opens.
                showRatingOnResume = false;
                markAdShown();
                Intent signInIntent = new Intent(instance, SignInActivity.class);
                instance.startActivity(signInIntent);

                dialog.dismiss();
            }
        });


        dialog.show();
    }


    /**
     * markAdShown runs first, so adShown is set and any set player is paused whether or not an ad
     * is shown. With an ad loaded, the ad is shown and the default back handling is not called
     * here.
     */
    @Override
    public final void onBackPressed() {
        markAdShown();

        if (backInterstitialAd != null) {
            backInterstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }
    /**
     * Static so it can be called without a screen instance. player is read once into a local, so
     * the null check and the pause act on the same object.
     */
    public static void markAdShown() {
        // Global flag, cleared again in each new screen's onCreate.
        AppConfig.adShown = true;
        YouTubePlayer current = player;
        if (current != null) {
            current.pause();
        }
    }



    /**
     * The receiver is unregistered before super.onDestroy. A NullPointerException from unregister
     * is printed and teardown continues; other exceptions are not caught here.
     */
    @Override
    public final void onDestroy() {

        try {
            InternetConnectionBroadcast.unregister(this, connectionReceiver);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

}
