/*
 * Subclasses ByteBlock with the caller's bytes and supplies defaultBytes by decoding a string
 * literal through TextCodec.
 */
package com.google.android.gms.common;

import f.ByteBlock;
import f.TextCodec;

final class fj extends ByteBlock {
    fj(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] defaultBytes() {
        return TextCodec.decode("");
    }
}
