// Stand-in for Google Cast (not served by the registry): the Cast SDK's feature-usage counter.
package com.google.android.gms.internal.cast;

import java.util.EnumSet;

public final class x1_2 {

    public static final EnumSet<y0_2> used = EnumSet.noneOf(y0_2.class);

    public static synchronized void a(y0_2 feature) {
        used.add(feature);
    }

    private x1_2() {
    }
}
