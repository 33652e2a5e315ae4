/*
 * Same shape as j: the fallback bytes go to f.bc, and b yields f.a_2.a's result.
 */
package com.google.android.gms.common;

final class m extends f.bc {
  m(byte[] fallback) {
    super(fallback);
  }

  @Override protected byte[] b() {
    return f.a_2.a("");
  }
}
