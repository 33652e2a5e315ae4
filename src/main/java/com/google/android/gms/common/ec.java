/*
 * Wraps a byte array as a ByteBlock whose default bytes come from TextCodec encoding a string
 * literal.
 */
package com.google.android.gms.common;

import encoding.ByteBlock;
import encoding.TextCodec;

final class ec extends ByteBlock {
    ec(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] defaultBytes() {
        return TextCodec.toBytes("");
    }
}
