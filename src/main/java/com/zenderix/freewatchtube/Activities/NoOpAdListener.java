/*
 * Ad listener whose failure callback does nothing, so a failed load ends without a retry or UI
 * change.
 */
package com.zenderix.freewatchtube.Activities;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NoOpAdListener extends AdListener {
    public NoOpAdListener() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
