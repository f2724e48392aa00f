/*
 * Builds an invalid-argument exception message by formatting two strings into a decoded format
 * pattern and then appending a suffix. messageFormat seeds decode with the trimmed length of an
 * encoded literal. decode gets a char array from debug.prepare, rewrites every char from index 4
 * onward and returns only that tail.
 */
package com.talnora.fpl.ita.secu.bw.client.trc.exceptions;

import android.text.TextUtils;

import com.security.cipher.debug;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.SecureChannelFailedAuthenticationException;

public class InvalidArgumentTRCException
extends TRCException {
  private static int previousState = 0;
  private static int currentState = 1;
  private static long xorKey = 3364848955518363263L;

  private static String messageFormat() {
    int trimmedLength = TextUtils.getTrimmedLength("");
    Object[] result = new Object[1];
    InvalidArgumentTRCException.decode("", trimmedLength, result);
    return (String)result[0];
  }

  // Decodes an obfuscated message format and stores it in result[0].
  private static void decode(String encoded, int seed, Object[] result) {
    char[] chars = null;
    if (encoded != null) {
      currentState = (39 + previousState) % 128;
      chars = encoded.toCharArray();
    }
    debug state = new debug();
    char[] decoded = debug.prepare(xorKey ^ 0x448D788D5998E991L, chars, seed);
    state.index = 4;
    currentState = (previousState + 69) % 128;
    while (state.index < decoded.length) {
      previousState = (currentState + 87) % 128;
      state.offset = state.index - 4;
      // The char at index i is XORed with decoded[i % 4] and then passed to
      // SecureChannelFailedAuthenticationException.b with offset i - 4 and xorKey; for example, i
      // = 6 uses decoded[2] as its mask and offset 2.
      decoded[state.index] = SecureChannelFailedAuthenticationException.b(decoded[state.index] ^ decoded[state.index % 4], state.offset, xorKey);
      UnauthorizedRequestTRCException.g(state, state);
    }
    // The first four chars serve only as masks, so they are left out of the result.
    result[0] = new String(decoded, 4, decoded.length - 4);
  }

  public InvalidArgumentTRCException(String first, String second, String suffix) {
    // The decoded text is the format pattern for first and second, and suffix is appended after
    // formatting, so a % in suffix is never treated as a specifier.
    super(String.format(InvalidArgumentTRCException.messageFormat().intern(), first, second) + suffix);
  }
}
