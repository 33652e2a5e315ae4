/*
 * Holds a byte array as a ByteBlock, with a TextCodec-encoded string as its default bytes.
 */
package com.google.android.gms.common;

import util.ByteBlock;
import util.TextCodec;

final class do_ extends ByteBlock {

    do_(byte[] bytes) {
        super(bytes);
    }

    /**
     * Overrides the ByteBlock hook, encoding a fixed string freshly on each call.
     */
    @Override
    protected byte[] defaultBytes() {
        return TextCodec.encode("");
    }

}
