package com.zenderix.freewatchtube.Activities;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * Has no fields or methods. Instances are equal only by identity, so each one added to a set is
 * kept separately.
 */
public final class PlayerStateCallback extends AbstractYouTubePlayerListener {
}
