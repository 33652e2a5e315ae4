package com.google.android.gms.common;

import util.ByteBlock;
import util.TextCodec;

final class cn extends ByteBlock {
    cn(byte[] bArr) {
        super(bArr);
    }

    @Override // util.ByteBlock
    protected byte[] defaultBytes() {
        // Decoded from an empty encoded value.
        return TextCodec.decode("");
    }
}
