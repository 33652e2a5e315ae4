/*
 * Hands its byte array to ByteBlock; defaultBytes returns whatever TextCodec decodes from a
 * literal.
 */
package com.google.android.gms.common;

import f.ByteBlock;
import f.TextCodec;

final class fi extends ByteBlock {
    fi(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] defaultBytes() {
        return TextCodec.decode("");
    }
}
