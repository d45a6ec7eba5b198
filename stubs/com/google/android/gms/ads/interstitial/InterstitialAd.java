// Stand-in for Google Mobile Ads (not served by the registry): a full-screen ad. None ever loads.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

public abstract class InterstitialAd {

    public abstract void show(Activity activity);
}
