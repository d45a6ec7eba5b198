/*
 * Keeps the full-screen player's Cast state in step with connection events. It writes the Cast
 * context into the activity on connect and clears both the context and the Cast player on
 * disconnect. Other listeners check these fields for null before they use them, so the fields work
 * as the shared signal for whether casting is live.
 */
package listeners;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.chromecast.chromecastsender.ChromecastYouTubePlayerContext;
import com.pierfrancescosoffritti.androidyoutubeplayer.chromecast.chromecastsender.io.infrastructure.ChromecastConnectionListener;
import com.zenderix.freewatchtube.Activities.FullScreenVideoActivity;

/**
 * Cast connection events of the full-screen player: a progress dialog while connecting; once
 * connected the Cast controls replace the local player, which pauses; on disconnecting they go.
 */
public final class CastCallback implements ChromecastConnectionListener {

    public final FullScreenVideoActivity activity;

    public CastCallback(FullScreenVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChromecastConnecting() {
        activity.showProgress();
    }

    @Override
    public final void onChromecastConnected(ChromecastYouTubePlayerContext chromecastYouTubePlayerContext) {
        // Guarded because the dialog may not have been created before this event arrives.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        activity.chromecastYouTubePlayerContext = chromecastYouTubePlayerContext;
        // youTubePlayer is set only when the local player reports ready, so it can still be null
        // here. Pausing it stops the video from playing locally and on the Cast device at the same
        // time.
        if (activity.youTubePlayer != null) {
            activity.youTubePlayer.pause();
        }
        activity.binding.mRlCastControl.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onChromecastDisconnected() {
        activity.chromecastYouTubePlayerContext = null;
        // Clearing castYouTubePlayer makes SeekBarListener skip seeking after a disconnect,
        // because it checks this field for null.
        activity.castYouTubePlayer = null;
        activity.binding.mRlCastControl.setVisibility(View.GONE);
    }
}
