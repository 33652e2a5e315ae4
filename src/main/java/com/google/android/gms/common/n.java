/*
 * Same shape as j and m: the fallback goes to f.bc, and b returns f.a_2.a's bytes.
 */
package com.google.android.gms.common;

final class n extends f.bc {
  n(byte[] fallback) {
    super(fallback);
  }

  @Override protected byte[] b() {
    return f.a_2.a("");
  }
}
