/*
 * Passes a byte array to ByteBlock and overrides its default-bytes hook with a TextCodec-encoded
 * string literal.
 */
package com.google.android.gms.common;

import encoding.ByteBlock;
import encoding.TextCodec;

final class EmptyBytesSource extends ByteBlock {
    EmptyBytesSource(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] defaultBytes() {
        return TextCodec.encode("");
    }
}
