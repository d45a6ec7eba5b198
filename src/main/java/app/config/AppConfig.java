/*
 * Holds app-wide static fields with no initializers and no locking. The strings and ad references
 * start null, the booleans false and the ints zero until some screen assigns them. Any screen can
 * read or overwrite them at any time.
 */
package app.config;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * App-wide settings and state shared by the screens: ad unit ids (filled from the remote config),
 * ad switches, and a few flags one screen sets for another.
 */
public final class AppConfig {

    // the splash interstitial's unit id, from the remote config
    public static String splashInter;

    // ad unit ids, from the remote config (null: the bundled string resource is used)
    public static String appOpenAdId;
    public static String mainBannerId;
    public static String exitBannerId;
    public static String genreBannerAdId;
    public static String languageNativeAdId;
    public static String watchInterstitialId;
    public static String nativeAdUnitId;

    // ad switches and loaded ads
    public static boolean showAppOpenAd;
    public static boolean flagNative;
    public static boolean adsEnabled;
    public static boolean hideAds;
    public static boolean adShown;
    /**
     * These static interstitial references outlive any one screen and stay null until something
     * assigns them.
     */
    public static InterstitialAd fullScreenAd;
    public static InterstitialAd interstitialAd;

    // state passed between screens
    public static String redirectUrl;
    /**
     * Plain ints whose meaning comes from the screens that write and read them; each is zero until
     * first assigned.
     */
    public static int mode;
    public static int userLeaveHint;
    public static int pageChanged;
    public static boolean refreshAfterLogin;
    public static boolean refreshOnResume;
    public static boolean repeatFirstItem;
    public static boolean skipVideoLoad;
}
