package com.google.android.gms.common;

/**
 * An f.bc implementation whose bytes are derived from an empty string.
 */
final class ev extends f.bc {

    /** Constructs and initializes the instance. */
    ev(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return f.a_2.a("");
    }

}
