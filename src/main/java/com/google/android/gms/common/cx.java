/*
 * Passes its byte array to the superclass; b() returns f.a_2.a of a constant argument.
 */
package com.google.android.gms.common;

final class cx extends f.bc
{
    cx(byte abyte0[])
    {
        super(abyte0);
    }

    @Override
    protected byte[] b()
    {
        return f.a_2.a("");
    }
}
