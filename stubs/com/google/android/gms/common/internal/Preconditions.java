// Stand-in for Google Play services' Preconditions (not served): the null check.
package com.google.android.gms.common.internal;

public final class Preconditions {

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    private Preconditions() {
    }
}
