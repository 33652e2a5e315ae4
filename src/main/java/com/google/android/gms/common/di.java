/*
 * Subclass of f.bc that passes its byte array to the superclass; b() returns what f.a_2.a gives
 * for its string argument.
 */
package com.google.android.gms.common;

final class di extends f.bc {
  di(final byte[] input) {
    super(input);
  }

  @Override
  protected final byte[] b() {
    return f.a_2.a("");
  }
}
