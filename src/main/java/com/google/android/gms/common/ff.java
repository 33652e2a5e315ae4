/*
 * Hands its byte array to ByteBlock and overrides defaultBytes to return the bytes TextCodec
 * decodes.
 */
package com.google.android.gms.common;

import codec.ByteBlock;
import codec.TextCodec;

final class ff extends ByteBlock {
    ff(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] defaultBytes() {
        return TextCodec.decode("");
    }
}
