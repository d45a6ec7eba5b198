// Stand-in for Google Cast (not served by the registry): the Cast features whose use is counted.
package com.google.android.gms.internal.cast;

public enum y0_2 {
    CAST_DEFAULT_MEDIA_ROUTER_DIALOG
}
