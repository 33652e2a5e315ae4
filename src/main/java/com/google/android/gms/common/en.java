/*
 * Stores the given bytes in ByteBlock and supplies default bytes by encoding a string literal
 * through TextCodec.
 */
package com.google.android.gms.common;

import encoding.ByteBlock;
import encoding.TextCodec;

final class en extends ByteBlock {
    en(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] defaultBytes() {
        return TextCodec.toBytes("");
    }
}
