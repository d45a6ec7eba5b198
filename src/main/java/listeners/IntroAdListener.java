/*
 * Logs native ad load failures on the intro screen, tagged with the slot index.
 */
package listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** Logs the outcome of the intro screen's native ad request for one slot. */
public final class IntroAdListener extends AdListener {

    /**
     * The slot number only labels the log line, so a failure can be traced to its ad position.
     * Successful loads are not overridden and go unlogged.
     */
    public final int slot;

    public IntroAdListener(int slot) {
        this.slot = slot;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("ASD", "Intro native ad " + slot + " failed: " + loadAdError.getMessage());
    }
}
