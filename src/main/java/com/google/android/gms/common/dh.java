/*
 * Subclass of f.bc that passes its byte array to the superclass and overrides b() with the result
 * of f.a_2.a.
 */
package com.google.android.gms.common;

final class dh extends f.bc {
  dh(final byte[] input) {
    super(input);
  }

  @Override
  protected final byte[] b() {
    return f.a_2.a("");
  }
}
