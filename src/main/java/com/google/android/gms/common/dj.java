/*
 * Subclass of f.bc that forwards its byte array to the superclass constructor and overrides b() to
 * return f.a_2.a's output.
 */
package com.google.android.gms.common;

final class dj extends f.bc {
  dj(final byte[] input) {
    super(input);
  }

  @Override
  protected final byte[] b() {
    return f.a_2.a("");
  }
}
