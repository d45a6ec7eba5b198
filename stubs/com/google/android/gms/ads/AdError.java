// Stand-in for Google Mobile Ads (not served by the registry): why a full-screen ad was not shown.
package com.google.android.gms.ads;

/**
 * Holds no code or message, unlike the SDK's AdError.
 */
public class AdError {
}
