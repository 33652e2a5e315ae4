/*
 * Package-private ByteBlock over a given array, with TextCodec-encoded text as default bytes.
 */
package com.google.android.gms.common;

import codec.ByteBlock;
import codec.TextCodec;

final class fa extends ByteBlock
{
	fa(byte[] bytes)
	{
		super(bytes);
	}

	@Override
	protected byte[] defaultBytes()
	{
		return TextCodec.encode("");
	}
}
