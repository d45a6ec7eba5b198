/*
 * Holds two static ad unit ids, both null until assigned; the private constructor blocks
 * instances.
 */
package config;

/** Ad unit ids of the intro screen, cached from their string resources. */
public final class AdUnitIds {

    public static String nativeIntroId;
    public static String nativeIntro2Id;

    private AdUnitIds() {
    }
}
