/*
 * Prefixes a decoded string to the caller's message before passing it to ManagerException. decode
 * gets a prepared char array from XorState.prepare, then XORs each char after the first four with
 * the key char at index % 4 and with its offset times a fixed seed. The shared XorState cursor
 * makes the lock necessary.
 */
package com.ta.android.exception;

import android.graphics.drawable.Drawable;

import decoder.XorState;

public class InitializedException extends ManagerException {
    private static long seed;

    static {
        seed = 7697968362426819826L;
    }

    public InitializedException(String message) {
        // Drawable.resolveOpacity(0, 0) returns 0 because both opacities are equal, so the key
        // argument is 0.
        super(new StringBuilder()
                .append(decode("",
                Drawable.resolveOpacity(0, 0)).intern()).append(message).toString());
    }

    private static String decode(String encoded, int key) {
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        synchronized (XorState.lock) {
            char[] cArr = XorState.prepare(seed, source, key);
            // The first four characters are the key; the text starts after them.
            XorState.index = 4;
            while (true) {
                int index = XorState.index;
                if (index >= cArr.length) {
                    // The four key chars are left out of the result, so its length is the array
                    // length minus 4.
                    return new String(cArr, 4, cArr.length - 4);
                }
                index -= 4;
                XorState.offset = index;
                int current = XorState.index;
                // The long product offset * seed is XORed in, then cast to int and to char,
                // keeping only the low 16 bits.
                cArr[current] = (char) (int) (cArr[current] ^ cArr[current % 4] ^ XorState.offset * seed);
                XorState.index++;
            }
        }
    }
}
