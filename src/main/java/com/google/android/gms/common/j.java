/*
 * Extends f.bc, handing the constructor's fallback byte array to it and overriding b to return the
 * bytes from f.a_2.a.
 */
package com.google.android.gms.common;

final class j extends f.bc {
  j(byte[] fallback) {
    super(fallback);
  }

  @Override protected byte[] b() {
    return f.a_2.a("");
  }
}
