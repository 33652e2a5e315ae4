/*
 * Passes its byte array to ByteBlock and overrides defaultBytes to return the result of TextCodec
 * decoding.
 */
package com.google.android.gms.common;

import codec.ByteBlock;
import codec.TextCodec;

final class fe extends ByteBlock {
    fe(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] defaultBytes() {
        return TextCodec.decode("");
    }
}
