package com.google.android.gms.common;

/**
 * An f.bc implementation whose bytes are derived from an empty string.
 */
final class eu extends f.bc {

    /** Constructs and initializes the instance. */
    eu(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return f.a_2.a("");
    }

}
