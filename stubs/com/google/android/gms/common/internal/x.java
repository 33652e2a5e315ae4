package com.google.android.gms.common.internal;

/**
 * Stand-in for play services' precondition helper: a() hands back a reference that is not null.
 */
public final class x {

    public static <T> T a(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
