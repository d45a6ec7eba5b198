package com.zenderix.freewatchtube.Activities;

/**
 * Has no fields or methods. Instances are equal only by identity, so each one added to a set is
 * kept separately.
 */
public final class PlayerStateCallback {
}
