/*
 * Passes a byte array to ByteBlock, and its defaultBytes override returns TextCodec's encoding of
 * a fixed string.
 */
package com.google.android.gms.common;

import codec.ByteBlock;
import codec.TextCodec;

final class t extends ByteBlock {
    t(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] defaultBytes() {
        return TextCodec.encode("");
    }
}
