/*
 * Passes its byte array to the superclass; b() returns f.a_2.a of a constant argument.
 */
package com.google.android.gms.common;

final class cy extends f.bc
{
    cy(byte abyte0[])
    {
        super(abyte0);
    }

    @Override
    protected byte[] b()
    {
        return f.a_2.a("");
    }
}
