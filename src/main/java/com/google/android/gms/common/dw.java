/*
 * Passes the given bytes to ByteBlock and produces default bytes by converting a string with
 * TextCodec.
 */
package com.google.android.gms.common;

import f.ByteBlock;
import f.TextCodec;

final class dw extends ByteBlock {
    dw(byte[] bArr) {
        super(bArr);
    }

    @Override // f.ByteBlock
    protected byte[] defaultBytes() {
        return TextCodec.toBytes("");
    }
}
