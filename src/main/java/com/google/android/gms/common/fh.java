/*
 * Passes the given bytes to ByteBlock and overrides defaultBytes with a TextCodec-decoded
 * constant.
 */
package com.google.android.gms.common;

import f.ByteBlock;
import f.TextCodec;

final class fh extends ByteBlock {
    fh(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] defaultBytes() {
        return TextCodec.decode("");
    }
}
