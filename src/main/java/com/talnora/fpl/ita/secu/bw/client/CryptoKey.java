/*
 * Wraps a native handle held as a long and declares the static native entry point w. Loading the
 * class loads its native library first.
 */
package com.talnora.fpl.ita.secu.bw.client;

import natives.NativeBridge;

public class CryptoKey extends NativeBridge implements delegate.MapDelegateInterface {
  static {
    System.loadLibrary("");
  }

  public static native long w(int operation, Object first, Object second);

  public final long handle;

  public CryptoKey(long handle) {
    this.handle = handle;
  }
}
