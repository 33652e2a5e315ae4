/*
 * Passes its byte array to the f.bc constructor and overrides b() to return f.a_2.a applied to an
 * empty string.
 */
package com.google.android.gms.common;

final class fp extends f.bc {
    fp(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return f.a_2.a("");
    }
}
