/*
 * Checks that FullScreenVideoActivity loads the video id from its intent into the YouTube player
 * and that its play/pause, forward, replay and cast buttons act on it. A dynamic proxy stands in
 * for the player and records every method call with its arguments, so the test can compare the
 * exact sequence of calls.
 */
package com.zenderix.freewatchtube.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.zenderix.freewatchtube.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listeners.YouTubeInitListener;

@RunWith(RobolectricTestRunner.class)
public class FullScreenVideoActivityTest {

    @Test
    public void playerLoadsTheVideoAndItsControlsDriveIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenVideoActivity.class)
                .putExtra("movieVideoId", "LmN0pQr5TuV").putExtra("isMovie", "1").putExtra("isTrailer", true);
        FullScreenVideoActivity activity = Robolectric.buildActivity(FullScreenVideoActivity.class, intent).setup().get();
        List<String> calls = new ArrayList<>();
        YouTubePlayer player = (YouTubePlayer) Proxy.newProxyInstance(YouTubePlayer.class.getClassLoader(),
                new Class<?>[] {YouTubePlayer.class}, (proxy, method, args) -> {
                    // Each call is logged as its name plus its arguments in Arrays.toString form;
                    // for example, seekTo with 40f becomes "seekTo[40.0]".
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    // Boolean methods answer true and all others null. A method with any other
                    // primitive return type would throw NullPointerException on unboxing.
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
        // the player the library hands over once its page is ready
        YouTubeInitListener listener = new YouTubeInitListener(activity, 0);
        // onReady makes the screen load the intent's video id at second 0.
        listener.onReady(player);
        listener.onStateChange(player, PlayerConstants.PlayerState.PLAYING);
        // Reports playback at 30 seconds. With the state PLAYING, the first play/pause tap pauses
        // and forward seeks to 30 + 10 = 40. Each replay then steps back 10 from the last
        // position, giving 30 and then 20, and the last play/pause plays again.
        listener.onCurrentSecond(player, 30f);
        activity.binding.mImgPlayPause.performClick();
        activity.binding.mImgForward.performClick();
        activity.binding.mImgReplay.performClick();
        activity.binding.mImgReplay.performClick();
        activity.binding.mImgPlayPause.performClick();
        assertEquals(Arrays.asList("loadVideo[LmN0pQr5TuV, 0.0]", "pause", "seekTo[40.0]", "seekTo[30.0]", "seekTo[20.0]",
                "play"), calls);
        // The cast button opens a dialog, recognised by its tv_ok view.
        activity.binding.mImgCastFake.performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
    }
}
