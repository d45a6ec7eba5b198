/*
 * Plays a YouTube video full-screen in landscape and offers handing playback to a Chromecast
 * device. onCreate binds the required views, throwing with the first missing view's name. It then
 * hides the title, status and navigation bars and logs page and content-type events. After reading
 * the video id and the movie/series flags from the intent, it initializes the embedded player
 * manually with a listener, wires the controls and the cast button, and sets up the cast seek bar
 * from mMin, mMax and mCurrent. Play-services checks report to PlayServicesCallback, and
 * initChromecast builds a cast player context with CastCallback. Back presses and destruction
 * pause both players and release the cast context.
 */
package com.zenderix.freewatchtube.Activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;
import androidx.mediarouter.app.MediaRouteButton;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenderix.freewatchtube.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.chromecast.chromecastsender.ChromecastYouTubePlayerContext;
import com.pierfrancescosoffritti.androidyoutubeplayer.chromecast.chromecastsender.io.infrastructure.ChromecastConnectionListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.chromecast.chromecastsender.utils.PlayServicesUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import listeners.PlayServicesCallback;
import listeners.YouTubeInitListener;
import listeners.ControlClickListener;
import listeners.CastCallback;

import views.ViewUtils;

import databinding.FullScreenBinding;

import seekbar.SeekBarListener;


@Keep
public class FullScreenVideoActivity extends AppCompatActivity {
    /**
     * movieVideoId comes from the intent. isMovie is "0" for a series and anything else for a
     * movie, and defaults to "1" when missing or empty.
     */
    public String movieVideoId, isMovie;
    private FirebaseAnalytics mFirebaseAnalytics;
    private AppEventsLogger logger;

    /**
     * The same code is passed to the availability check and matched in onActivityResult, so the
     * result of that check triggers a fresh check.
     */
    private int googlePlayServicesAvailabilityRequestCode = 1;
    public ProgressDialog progressDialog;
    /**
     * isTrailer comes from the "isTrailer" extra and only sets the SubType of the analytics event.
     */
    private boolean isPlayingCastPlayer = false, isTrailer = false;

    public FullScreenBinding binding;
    /**
     * These three are public and read here only to pause, release or clear them, so whatever
     * assigns them must run through objects handed this activity.
     */
    public ChromecastYouTubePlayerContext chromecastYouTubePlayerContext;
    public YouTubePlayer youTubePlayer;
    public YouTubePlayer castYouTubePlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // The root is cast to RelativeLayout when the binding is built, so the layout root must be
        // one.
        View view = layoutInflater.inflate(R.layout.activity_full_screen_video, null, false);
        // Bind every view; the first one missing is reported by its resource name
        int missingId = R.id.mCastSeekBar;
        SeekBar mCastSeekBar = ViewUtils.findChildViewById(view, R.id.mCastSeekBar);
        if (mCastSeekBar != null) {
            missingId = R.id.mImgCast;
            MediaRouteButton mImgCast = ViewUtils.findChildViewById(view, R.id.mImgCast);
            if (mImgCast != null) {
                missingId = R.id.mImgCastFake;
                ImageView mImgCastFake = ViewUtils.findChildViewById(view, R.id.mImgCastFake);
                if (mImgCastFake != null) {
                    missingId = R.id.mImgForward;
                    ImageView mImgForward = ViewUtils.findChildViewById(view, R.id.mImgForward);
                    if (mImgForward != null) {
                        missingId = R.id.mImgPlayPause;
                        ImageView mImgPlayPause = ViewUtils.findChildViewById(view, R.id.mImgPlayPause);
                        if (mImgPlayPause != null) {
                            missingId = R.id.mImgReplay;
                            ImageView mImgReplay = ViewUtils.findChildViewById(view, R.id.mImgReplay);
                            if (mImgReplay != null) {
                                missingId = R.id.mLlPlayer;
                                LinearLayout mLlPlayer = ViewUtils.findChildViewById(view, R.id.mLlPlayer);
                                if (mLlPlayer != null) {
                                    missingId = R.id.mRlCastControl;
                                    RelativeLayout mRlCastControl = ViewUtils.findChildViewById(view, R.id.mRlCastControl);
                                    if (mRlCastControl != null) {
                                        missingId = R.id.mTvCurrentDuration;
                                        TextView mTvCurrentDuration = ViewUtils.findChildViewById(view, R.id.mTvCurrentDuration);
                                        if (mTvCurrentDuration != null) {
                                            missingId = R.id.mTvTotalDuration;
                                            TextView mTvTotalDuration = ViewUtils.findChildViewById(view, R.id.mTvTotalDuration);
                                            if (mTvTotalDuration != null) {
                                                missingId = R.id.youtube_player_view;
                                                YouTubePlayerView youtubePlayerView = ViewUtils.findChildViewById(view,
                                                        R.id.youtube_player_view);
                                                if (youtubePlayerView != null) {
                                                    binding = new FullScreenBinding((RelativeLayout) view, mCastSeekBar, mImgCast,
                                                            mImgCastFake, mImgForward, mImgPlayPause, mImgReplay, mLlPlayer,
                                                            mRlCastControl, mTvCurrentDuration, mTvTotalDuration, youtubePlayerView);
                                                    // Locks the screen to landscape whatever the device
                                                    // rotation.
                                                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                                                    // requestWindowFeature must run before
                                                    // setContentView, because once content exists it
                                                    // throws; the try keeps such a failure from stopping
                                                    // the screen setup.
                                                    try{
                                                        requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                                    }catch (Exception e){
                                                        e.printStackTrace();
                                                    }

                                                    setContentView(binding.rootView);
                                                    // Immersive sticky hides the navigation bar and lets
                                                    // a swipe show it only briefly before it hides
                                                    // again.
                                                    getWindow().getDecorView().setSystemUiVisibility(
                                                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

                                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                                                    Bundle screenEvent = new Bundle();
                                                    screenEvent.putString("Page", "Full Screen");
                                                    mFirebaseAnalytics.logEvent("PageView", screenEvent);

                                                    // Logs the same screen visit to the Facebook app
                                                    // events logger, always tagged as a trailer content
                                                    // type.
                                                    logger = AppEventsLogger.newLogger(this);
                                                    Bundle params = new Bundle();
                                                    params.putString("fb_content_type", "Movie Trailer");
                                                    logger.logEvent("Full Screen", params);


                                                    if (getIntent() != null) {
                                                        movieVideoId = getIntent().getStringExtra("movieVideoId");
                                                        isMovie = getIntent().getStringExtra("isMovie");
                                                        // TextUtils.isEmpty is true for both null and "", so
                                                        // a missing extra counts as a movie.
                                                        if (TextUtils.isEmpty(isMovie))
                                                            isMovie = "1";
                                                        isTrailer = getIntent().getBooleanExtra("isTrailer", false);

                                                        Bundle bundle;
                                                        // For example, isMovie "0" with isTrailer true logs
                                                        // Type Series and SubType Trailer, while "1" or "2"
                                                        // with isTrailer false logs Type Movie and SubType
                                                        // Movie.
                                                        if (isMovie.equalsIgnoreCase("0")) {
                                                            bundle = new Bundle();
                                                            bundle.putString("SubType", isTrailer ? "Trailer" : "Movie");
                                                            bundle.putString("Type", "Series");
                                                        } else {
                                                            bundle = new Bundle();
                                                            bundle.putString("SubType", isTrailer ? "Trailer" : "Movie");
                                                            bundle.putString("Type", "Movie");
                                                        }

                                                        mFirebaseAnalytics.logEvent("FullScreen", bundle);
                                                    }
                                                    IFramePlayerOptions.Builder optionsBuilder = new IFramePlayerOptions.Builder();
                                                    // controls(1) shows YouTube's own on-screen
                                                    // controls, and modestBranding(0) leaves the normal
                                                    // YouTube branding on.
                                                    optionsBuilder.controls(1);
                                                    optionsBuilder.modestBranding(0);
                                                    IFramePlayerOptions options = optionsBuilder.build();
                                                    // Automatic initialization must be off for the
                                                    // explicit initialize call with custom options to be
                                                    // allowed; selector 0 picks the listener's
                                                    // full-screen player role.
                                                    binding.youtubePlayerView.setEnableAutomaticInitialization(false);
                                                    binding.youtubePlayerView.initialize(new YouTubeInitListener(this, 0), options);
                                                    // binding must already be assigned, because
                                                    // clickViews reads its views.
                                                    clickViews();

                                                    // Connects the route button to the Cast framework so
                                                    // it opens the device chooser, then replaces its
                                                    // icon with the app's cast drawable.
                                                    CastButtonFactory.setUpMediaRouteButton(this, binding.mImgCast);
                                                    binding.mImgCast.setRemoteIndicatorDrawable(getResources().getDrawable(R.drawable.ic_cast));
                                                    // Selector 1 marks this first check, and selector 0
                                                    // marks the recheck from onActivityResult.
                                                    PlayServicesUtils.checkGooglePlayServicesAvailability(this, googlePlayServicesAvailabilityRequestCode, new PlayServicesCallback(this, 1));
                                                    // SeekBar.setMin exists only from API 26, so older
                                                    // devices keep the seek bar's layout range.
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                        binding.mCastSeekBar.setMin(mMin);
                                                        binding.mCastSeekBar.setMax(mMax);
                                                    }
                                                    binding.mCastSeekBar.setProgress(mCurrent);
                                                    // formatElapsedTime treats mCurrent as seconds, so 0
                                                    // shows "00:00" and 75 would show "01:15".
                                                    binding.mTvCurrentDuration.setText("" + DateUtils.formatElapsedTime(mCurrent));
                                                    binding.mCastSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds a cast player context on the shared Cast session manager with one CastCallback
     * listening for connection changes. checkMainThread throws if this runs off the main thread.
     */
    public void initChromecast() {
        CastContext castContext = CastContext.getSharedInstance(this);
        Preconditions.checkMainThread("Must be called from the main thread.");
        ChromecastConnectionListener[] connectionListeners = {new CastCallback(this)};
        SessionManager sessionManager = castContext.getSessionManager();
        new ChromecastYouTubePlayerContext(sessionManager, connectionListeners);
    }

    /**
     * Pauses and drops the cast player, releases the cast context and pauses the local player. The
     * try makes sure a failure in these steps cannot stop super.onBackPressed from closing the
     * screen.
     */
    @Override
    public void onBackPressed() {
        try {
            if (castYouTubePlayer != null) {
                castYouTubePlayer.pause();
                castYouTubePlayer = null;
            }
            if (chromecastYouTubePlayerContext != null) {
                chromecastYouTubePlayerContext.release();
            }
            if (youTubePlayer != null) {
                youTubePlayer.pause();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        super.onBackPressed();
    }

    /**
     * Runs the same shutdown steps as a back press but without a try, so a throwing call would
     * skip super.onDestroy. Because castYouTubePlayer is nulled, a back press followed by destroy
     * pauses it only once.
     */
    @Override
    public void onDestroy() {
        if (castYouTubePlayer != null) {
            castYouTubePlayer.pause();
            castYouTubePlayer = null;
        }
        if (chromecastYouTubePlayerContext != null) {
            chromecastYouTubePlayerContext.release();
        }
        if (youTubePlayer != null) {
            youTubePlayer.pause();
        }
        super.onDestroy();
    }


    /**
     * Builds a cancelable, untitled dialog from dialog_cast_info whose OK text is white and
     * dismisses the dialog. Each call creates and shows a new dialog.
     */
    public void castInfoDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogStyle1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_cast_info);
        TextView ok = dialog.findViewById(R.id.tv_ok);
        ok.setTextColor(getResources().getColor(R.color.white));
        ok.setOnClickListener(new DismissDialogListener(dialog));
        dialog.show();
    }


    /**
     * Selectors 0 to 3 tell the shared listener which control was tapped: the placeholder cast
     * icon, play/pause, forward or replay.
     */
    private void clickViews() {
        binding.mImgCastFake.setOnClickListener(new ControlClickListener(this, 0));
        binding.mImgPlayPause.setOnClickListener(new ControlClickListener(this, 1));
        binding.mImgForward.setOnClickListener(new ControlClickListener(this, 2));
        binding.mImgReplay.setOnClickListener(new ControlClickListener(this, 3));
    }

    /**
     * mMin, mMax and mCurrent give the cast seek bar a 0 to 100 range starting at 0. The same
     * current value, read as seconds, fills the elapsed-time text.
     */
    public float seekTime = 0;
    public int mMin = 0, mMax = 100, mCurrent = 0;
    /** Whether the full-screen player is playing (its state reaches YouTubeInitListener). */
    public boolean isPlaying = false;

    /**
     * Each call builds a new non-cancelable dialog and overwrites progressDialog, so only the
     * newest one can be dismissed through the field. Any failure while showing it is only printed.
     */
    public void showProgress() {
        try {
            progressDialog = new ProgressDialog(FullScreenVideoActivity.this,
                    R.style.TransparentProgressDialog1);
            progressDialog
                    .setIndeterminateDrawable(getResources().getDrawable(R.drawable.gradient_progress));
            progressDialog.setMessage(getResources().getString(R.string.connecting));
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the play-services request code is handled: returning from that resolution rechecks
     * availability.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == googlePlayServicesAvailabilityRequestCode) {
            PlayServicesUtils.checkGooglePlayServicesAvailability(this, googlePlayServicesAvailabilityRequestCode, new PlayServicesCallback(this, 0));
        }
    }
}
