/*
 * Holds a byte array through ByteBlock, with defaultBytes overridden to return a fixed string
 * encoded by TextCodec.
 */
package com.google.android.gms.common;

import codec.ByteBlock;
import codec.TextCodec;

final class w extends ByteBlock {
    w(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] defaultBytes() {
        return TextCodec.encode("");
    }
}
