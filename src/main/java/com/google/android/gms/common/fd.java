/*
 * Holds a byte array handed to ByteBlock, supplying default bytes by decoding a string through
 * TextCodec.
 */
package com.google.android.gms.common;

import codec.ByteBlock;
import codec.TextCodec;

final class fd extends ByteBlock {
    fd(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] defaultBytes() {
        return TextCodec.decode("");
    }
}
