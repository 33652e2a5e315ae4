/*
 * Final ByteBlock built from a byte array, whose default bytes come from TextCodec.encode.
 */
package com.google.android.gms.common;

import codec.ByteBlock;
import codec.TextCodec;

final class fc extends ByteBlock
{
	fc(byte[] bytes)
	{
		super(bytes);
	}

	@Override
	protected byte[] defaultBytes()
	{
		return TextCodec.encode("");
	}
}
