/*
 * Builds an internal-error exception message by putting a decoded text fragment in front of the
 * caller's message. The constructor calls messagePrefix, which works out a seed from the
 * zoom-controls timeout and passes it, with an encoded string, to decode. decode hands its text
 * back through a one-element array. Each call also advances two static counters that every caller
 * shares.
 */
package com.talnora.fpl.ita.secu.bw.client.trc.exceptions;

import android.view.ViewConfiguration;

import androidx.activity.result.d_2;

import com.security.cipher.BlackWhiteAPI;
import com.talnora.fpl.ita.secu.bw.client.CryptoKey;

public class InternalErrorTRCException extends TRCException {
  private static int previousState = 0;
  private static int currentState = 1;
  private static long xorKey = 777267315600123263L;

  private static String messagePrefix() {
    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
    // The seed is 15620 minus the sign of the timeout, so a positive timeout gives 15619, zero
    // gives 15620 and a negative one gives 15621.
    int seed = 15620 - (zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1));
    Object[] result = new Object[1];
    InternalErrorTRCException.decode("", seed, result);
    return (String)result[0];
  }

  // Decodes an obfuscated message fragment and stores it in result[0].
  private static void decode(String encoded, int seed, Object[] result) {
    char[] chars = null;
    int step = currentState + 53;
    int next = step % 128;
    previousState = next;
    if (step % 2 != 0) {
      int unreachable = 5 / 0;
    }
    if (encoded != null) {
      next += 49;
      currentState = next % 128;
      if (next % 2 == 0) {
        encoded.toCharArray();
        throw null;
      }
      chars = encoded.toCharArray();
    }
    BlackWhiteAPI blackWhiteAPI = new BlackWhiteAPI();
    blackWhiteAPI.seed = seed;
    long[] values = new long[chars.length];
    blackWhiteAPI.index = 0;
    while (blackWhiteAPI.index < chars.length) {
      previousState = (currentState + 41) % 128;
      // CryptoKey.w transforms each char using the shared BlackWhiteAPI state, and the result is
      // XORed with xorKey after xorKey has been XORed with a fixed mask; nothing else in the loop
      // changes blackWhiteAPI.index, so the loop relies on TRCException.u to move it.
      values[blackWhiteAPI.index] = CryptoKey.w(chars[blackWhiteAPI.index], blackWhiteAPI, blackWhiteAPI) ^ (xorKey ^ 0x8A6D73931DDCC0EEL);
      TRCException.u(blackWhiteAPI, blackWhiteAPI);
    }
    char[] decoded = new char[chars.length];
    blackWhiteAPI.index = 0;
    while (blackWhiteAPI.index < chars.length) {
      // The narrowing cast keeps only the low 16 bits of each transformed long.
      decoded[blackWhiteAPI.index] = (char)values[blackWhiteAPI.index];
      TRCException.u(blackWhiteAPI, blackWhiteAPI);
    }
    result[0] = new String(decoded);
  }

  public InternalErrorTRCException(String message) {
    // d_2.g builds the final message from the decoded prefix, a fresh StringBuilder and the
    // caller's message.
    super(d_2.g(InternalErrorTRCException.messagePrefix(), new StringBuilder(), message));
  }
}
