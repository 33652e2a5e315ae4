/*
 * Passes its constructor bytes to f.bc and overrides b() to return what f.a_2.a gives.
 */
package com.google.android.gms.common;

final class bw extends f.bc {
    bw(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return f.a_2.a("");
    }
}
