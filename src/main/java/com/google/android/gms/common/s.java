/*
 * Wraps a byte array in a ByteBlock whose overridden defaultBytes returns a fixed string encoded
 * through TextCodec.
 */
package com.google.android.gms.common;

import codec.ByteBlock;
import codec.TextCodec;

final class s extends ByteBlock {
    s(byte[] data) {
        super(data);
    }

    @Override
    protected byte[] defaultBytes() {
        return TextCodec.encode("");
    }
}
