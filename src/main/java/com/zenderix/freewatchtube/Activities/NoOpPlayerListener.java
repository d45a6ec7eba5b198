package com.zenderix.freewatchtube.Activities;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * A player listener that reacts to no event.
 */
public final class NoOpPlayerListener extends AbstractYouTubePlayerListener {
}
