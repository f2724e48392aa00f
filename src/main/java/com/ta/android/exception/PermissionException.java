/*
 * Builds an exception message by putting a decoded constant in front of the caller's text and
 * passing the result to ManagerException. Decoding runs under a shared lock because the
 * StringCipherState fields are static.
 */
package com.ta.android.exception;

import cipher.StringCipherState;

public class PermissionException extends ManagerException {
  private static long key = 4922415408205000532L;

  private static String decryptString(String encoded, int seed) {
    char[] chars = null;
    if (encoded != null)
      chars = encoded.toCharArray(); 
    // The lock keeps concurrent decodes from overwriting each other's shared index and offset.
    synchronized (StringCipherState.lock) {
      chars = StringCipherState.prepare(key, chars, seed);
      StringCipherState.index = 4;
      while (StringCipherState.index < chars.length) {
        StringCipherState.offset = StringCipherState.index - 4;
        // Each char XORs with one of the first four (index % 4) and offset times key; for example,
        // index 5 uses chars[1] with offset 1.
        chars[StringCipherState.index] = (char)(int)(chars[StringCipherState.index] ^ chars[StringCipherState.index % 4] ^ StringCipherState.offset * key);
        StringCipherState.index++;
      } 
      // The first four chars only serve as the mask, so they are dropped.
      return new String(chars, 4, chars.length - 4);
    } 
  }

  public PermissionException(String message) {
    super(decryptString("", android.os.Process.getThreadPriority(0) + 20 >> 6).intern() + message);
  }
}
