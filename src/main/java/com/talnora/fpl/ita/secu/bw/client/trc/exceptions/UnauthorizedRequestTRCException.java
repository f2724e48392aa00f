/*
 * Builds an unauthorized-request exception message by putting a decoded fragment in front of the
 * caller's message. decode runs a 16-round Feistel cipher over pairs of ints. Its round keys come
 * from a key table, set in the static initializer and passed through NetworkErrorTRCException.k.
 * The output is cut to the requested length, and the shared static counters change on each call.
 */
package com.talnora.fpl.ita.secu.bw.client.trc.exceptions;

import android.view.View;

import androidx.activity.result.d_2;

import com.security.cipher.CipherBlock;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.NotFoundSecureChannelException;

import qef.hgs;

public class UnauthorizedRequestTRCException extends TRCException {
  private static int previousState = 0;
  private static int currentState = 1;
  private static int[] keyTable;

  private static String messagePrefix() {
    // A zero size with a zero (UNSPECIFIED-mode) measure spec resolves to 0, so decode is asked
    // for 22 chars.
    int length = View.resolveSizeAndState(0, 0, 0);
    int[] encoded = new int[]{};
    Object[] result = new Object[1];
    UnauthorizedRequestTRCException.decode(encoded, length + 22, result);
    return (String)result[0];
  }

  // Decodes an obfuscated message fragment block by block and stores it in result[0].
  private static void decode(int[] encoded, int length, Object[] result) {
    CipherBlock cipherBlock = new CipherBlock();
    char[] block = new char[4];
    // Each int carries two 16-bit chars, so the output needs two chars per input int.
    char[] output = new char[encoded.length * 2];
    int[] keys = keyTable;
    if (keys != null) {
      keys = new int[keys.length];
      currentState = (35 + previousState) % 128;
      for (int i = 0; i < keys.length; ++i) {
        previousState = (currentState + 51) % 128;
        keys[i] = NetworkErrorTRCException.k(keyTable[i]);
      }
    }
    // keys only sets the size here; the values actually used come from the second k-transformed
    // copy, which is copied in below.
    int[] roundKeys = new int[keys.length];
    int[] sourceKeys = keyTable;
    if (sourceKeys != null) {
      sourceKeys = new int[sourceKeys.length];
      for (int i = 0; i < sourceKeys.length; ++i) {
        sourceKeys[i] = NetworkErrorTRCException.k(keyTable[i]);
      }
      previousState = (57 + currentState) % 128;
    }
    System.arraycopy(sourceKeys, 0, roundKeys, 0, keys.length);
    cipherBlock.position = 0;
    // Each pass reads encoded[position] and encoded[position + 1] as one 64-bit block, so encoded
    // must have an even length; only hgs.l can move position, because nothing else in the loop
    // changes it.
    while (cipherBlock.position < encoded.length) {
      block[0] = (char)(encoded[cipherBlock.position] >> 16);
      block[1] = (char)(encoded[cipherBlock.position] >> 0);
      block[2] = (char)(encoded[cipherBlock.position + 1] >> 16);
      block[3] = (char)(encoded[cipherBlock.position + 1] >> 0);
      cipherBlock.left = (block[0] << 16) + (block[1] << 0);
      cipherBlock.right = (block[2] << 16) + (block[3] << 0);
      CipherBlock.prepareKeys(roundKeys);
      // In each of the 16 rounds, left is XORed with that round's key and mixed through
      // CipherBlock.mix and o, and then the halves swap.
      for (int round = 0; round < 16; ++round) {
        cipherBlock.left ^= roundKeys[round];
        int mixed = NotFoundSecureChannelException.o(cipherBlock, CipherBlock.mix(cipherBlock.left), cipherBlock, cipherBlock);
        cipherBlock.left = cipherBlock.right;
        cipherBlock.right = mixed;
      }
      int left = cipherBlock.left;
      int right = cipherBlock.right;
      // This step reverses the last round's swap and then whitens with roundKeys[16] and
      // roundKeys[17], so the key table must have at least 18 entries.
      cipherBlock.left = right;
      cipherBlock.right = left ^= roundKeys[16];
      cipherBlock.left ^= roundKeys[17];
      block[0] = (char)(cipherBlock.left >>> 16);
      block[1] = (char)(cipherBlock.left >>> 0);
      block[2] = (char)(cipherBlock.right >>> 16);
      block[3] = (char)(cipherBlock.right >>> 0);
      CipherBlock.prepareKeys(roundKeys);
      // Block p writes output[2p] to output[2p + 3], which keeps the chars in the same order as
      // the input ints.
      output[2 * cipherBlock.position] = block[0];
      output[2 * cipherBlock.position + 1] = block[1];
      output[2 + 2 * cipherBlock.position] = block[2];
      output[3 + 2 * cipherBlock.position] = block[3];
      hgs.l(cipherBlock, cipherBlock);
    }
    // Only the first length chars are kept, so length must not exceed twice encoded.length.
    result[0] = new String(output, 0, length);
  }

  public UnauthorizedRequestTRCException(String message) {
    super(d_2.g(UnauthorizedRequestTRCException.messagePrefix(), new StringBuilder(), message));
  }

  public static native void g(Object first, Object second);

  public static native void t(Object first, Object second);

  static {
    System.loadLibrary("");
    // The key table is set after the library loads and before decode can run.
    keyTable = new int[]{};
  }
}
