/*
 * Collects the full-screen video layout's views: the YouTube player view, a MediaRouteButton and
 * an ImageView for casting, and a cast control area with a seek bar, play/pause, forward and
 * replay images and two duration labels. Every field is set once in the constructor from the
 * caller's views.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.mediarouter.app.MediaRouteButton;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/** The views of activity_full_screen_video. */
public final class FullScreenBinding {

    public final RelativeLayout rootView;
    public final SeekBar mCastSeekBar;
    /**
     * mImgCast is an AndroidX MediaRouteButton, which opens the media-route chooser when clicked;
     * mImgCastFake is a plain ImageView.
     */
    public final MediaRouteButton mImgCast;
    public final ImageView mImgCastFake;
    public final ImageView mImgForward;
    public final ImageView mImgPlayPause;
    public final ImageView mImgReplay;
    public final LinearLayout mLlPlayer;
    public final RelativeLayout mRlCastControl;
    public final TextView mTvCurrentDuration;
    public final TextView mTvTotalDuration;
    public final YouTubePlayerView youtubePlayerView;

    /**
     * Takes twelve views and stores each one in the field of the same name, with no null checks.
     */
    public FullScreenBinding(RelativeLayout rootView, SeekBar mCastSeekBar, MediaRouteButton mImgCast,
            ImageView mImgCastFake, ImageView mImgForward, ImageView mImgPlayPause, ImageView mImgReplay,
            LinearLayout mLlPlayer, RelativeLayout mRlCastControl, TextView mTvCurrentDuration,
            TextView mTvTotalDuration, YouTubePlayerView youtubePlayerView) {
        this.rootView = rootView;
        this.mCastSeekBar = mCastSeekBar;
        this.mImgCast = mImgCast;
        this.mImgCastFake = mImgCastFake;
        this.mImgForward = mImgForward;
        this.mImgPlayPause = mImgPlayPause;
        this.mImgReplay = mImgReplay;
        this.mLlPlayer = mLlPlayer;
        this.mRlCastControl = mRlCastControl;
        this.mTvCurrentDuration = mTvCurrentDuration;
        this.mTvTotalDuration = mTvTotalDuration;
        this.youtubePlayerView = youtubePlayerView;
    }
}
