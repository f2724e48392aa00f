/*
 * Reports the device's Android ID setting, hashed and Base64-encoded through the inherited
 * hashB64. The Settings.Secure lookup name and the fallback value are both produced by
 * decryptString. The fallback is returned when the setting is null or empty. decryptString decodes
 * pairs of ints as 64-bit blocks in a Feistel-style loop, using round keys copied from cipherKey.
 */
package com.ta.android.business.trc.detector;

import android.content.Context;
import android.provider.Settings;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;

import scratch.IntBlockCipher;

public class AndroidIdDetector extends ADetector implements IDetector {

    private final Context context;
    /**
     * Must hold at least 18 round keys, since decryptString reads keys[0] through keys[17].
     */
    private static int[] cipherKey = {};

    public AndroidIdDetector(Context context) {
        this.context = context;
    }

    @Override
    public String getValue() {
        int step = secondaryCounter + 95;
        primaryCounter = step % 128;
        String s;
        String androidId;
        // CdmaCellLocation.convertQuartSecToDecDegrees(0) is zero, so the sign term adds nothing;
        // the counter parity decides which pair of decode lengths is used.
        if (step % 2 == 0) {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            s = decryptString(new int[]{}, 2 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)).intern();
            androidId = Settings.Secure.getString(context.getContentResolver(), decryptString(new int[]{}, 71 >>> TextUtils.lastIndexOf("", 't', 1, 0)).intern());
        } else {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            s = decryptString(new int[]{}, (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 5).intern();
            androidId = Settings.Secure.getString(context.getContentResolver(), decryptString(new int[]{}, 9 - TextUtils.lastIndexOf("", '0', 0, 0)).intern());
        }
        // A missing setting yields the decoded fallback rather than null.
        if (androidId == null) {
            return s;
        }
        // An empty ID also falls through to the fallback, since only non-empty IDs are hashed.
        if (!androidId.isEmpty()) {
            step = secondaryCounter + 113;
            primaryCounter = step % 128;
            // Uses the platform default charset to turn the ID into bytes before hashing.
            s = hashB64(androidId.getBytes());
            if (step % 2 == 0) {
                int trap = 1 / 0;
            }
        }
        return s;
    }

    // Counters driving the obfuscated control flow.
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    // Decodes an obfuscated string literal with a 16-round block cipher.
    private static String decryptString(int[] input, int count) {
        // Each pair of ints is one 64-bit block split into 32-bit halves. Each of the 16 rounds
        // XORs the left half with a round key, mixes it into the right half with roundFunction,
        // then swaps the halves. The final swap is undone and keys 16 and 17 are applied before
        // the block is split back into four chars. Four input ints give eight chars, and count
        // chars are kept.
        synchronized (IntBlockCipher.lock) {
            char[] block = new char[4];
            char[] result = new char[input.length * 2];
            // Working on a clone means toggleKeyOrder changes only this call's copy, so cipherKey
            // keeps the same contents for every call.
            int[] keys = cipherKey.clone();
            IntBlockCipher.index = 0;
            while (IntBlockCipher.index < input.length) {
                int index = IntBlockCipher.index;
                block[0] = (char) (input[index] >> 16);
                block[1] = (char) input[index];
                block[2] = (char) (input[index + 1] >> 16);
                block[3] = (char) input[index + 1];
                IntBlockCipher.left = (block[0] << 16) + block[1];
                IntBlockCipher.right = (block[2] << 16) + block[3];
                IntBlockCipher.toggleKeyOrder(keys);
                for (int round = 0; round < 16; round++) {
                    IntBlockCipher.left ^= keys[round];
                    IntBlockCipher.right = IntBlockCipher.roundFunction(IntBlockCipher.left) ^ IntBlockCipher.right;
                    int swap = IntBlockCipher.left;
                    IntBlockCipher.left = IntBlockCipher.right;
                    IntBlockCipher.right = swap;
                }
                int swap = IntBlockCipher.left;
                IntBlockCipher.left = IntBlockCipher.right;
                IntBlockCipher.right = swap ^ keys[16];
                IntBlockCipher.left ^= keys[17];
                block[0] = (char) (IntBlockCipher.left >>> 16);
                block[1] = (char) IntBlockCipher.left;
                block[2] = (char) (IntBlockCipher.right >>> 16);
                block[3] = (char) IntBlockCipher.right;
                IntBlockCipher.toggleKeyOrder(keys);
                int position = IntBlockCipher.index;
                result[position * 2] = block[0];
                result[(position * 2) + 1] = block[1];
                result[(position * 2) + 2] = block[2];
                result[(position * 2) + 3] = block[3];
                IntBlockCipher.index = position + 2;
            }
            return new String(result, 0, count);
        }
    }
}
