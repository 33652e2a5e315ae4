/*
 * Wraps the given bytes in a ByteBlock and answers its defaultBytes hook by TextCodec-encoding an
 * empty string.
 */
package com.google.android.gms.common;

import encoding.ByteBlock;
import encoding.TextCodec;

final class EmptyNameByteProvider extends ByteBlock {
    EmptyNameByteProvider(byte[] bytes) {
        super(bytes);
    }

    @Override  // encoding.ByteBlock
    protected byte[] defaultBytes() {
        return TextCodec.encode("");
    }
}
