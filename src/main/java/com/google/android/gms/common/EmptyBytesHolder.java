/*
 * Keeps a byte array in a ByteBlock, with default bytes produced by TextCodec encoding a string
 * literal.
 */
package com.google.android.gms.common;

import encoding.ByteBlock;
import encoding.TextCodec;

final class EmptyBytesHolder extends ByteBlock {
    EmptyBytesHolder(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] defaultBytes() {
        return TextCodec.encode("");
    }
}
