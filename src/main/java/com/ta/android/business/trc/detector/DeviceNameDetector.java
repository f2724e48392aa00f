/*
 * Reports the device name from Build.DEVICE, returning a decoded fallback string when that field
 * is null. decryptString rebuilds a string from a slice of encodedChars by applying optional steps
 * in a fixed order: flag-driven rebuilding, left rotation, reversal, then subtraction of a delta.
 * rethrow lets the checked UnsupportedEncodingException escape from decryptString without a throws
 * clause.
 */
package com.ta.android.business.trc.detector;

import android.os.Build;

import java.io.UnsupportedEncodingException;

import scratch.CharArrayTransform;

public class DeviceNameDetector extends ADetector implements IDetector {

    private static char[] encodedChars = {};
    // Counters driving the obfuscated control flow.
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    // Decodes an obfuscated string literal from encodedChars.
    private static String decryptString(int[] params, boolean invert, String flagString) {
        try {
            String result;
            char[] buffer;
            int start = 0;
            byte[] flags = flagString != null ? flagString.getBytes("") : null;
            synchronized (CharArrayTransform.lock) {
                int offset = params[0];
                int length = params[1];
                int delta = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(DeviceNameDetector.encodedChars, offset, chars, 0, length);
                if (flags != null) {
                    buffer = new char[length];
                    CharArrayTransform.index = 0;
                    int previous = 0;
                    while (true) {
                        if (CharArrayTransform.index >= buffer.length) {
                            break;
                        }
                        if (flags[CharArrayTransform.index] == 1) {
                            // Each char is doubled, gets the flag bit added and has the previous
                            // output char subtracted; for example chars 5, flag 1 and previous 3
                            // give 5 * 2 + 1 - 3 = 8.
                            buffer[CharArrayTransform.index] = (char) (((chars[CharArrayTransform.index] << 1) + 1) - previous);
                        } else {
                            buffer[CharArrayTransform.index] = (char) ((chars[CharArrayTransform.index] << 1) - previous);
                        }
                        previous = buffer[CharArrayTransform.index];
                        ++CharArrayTransform.index;
                    }
                    chars = buffer;
                }

                // Moves the first rotation chars to the end, so "abcde" with rotation 2 becomes
                // "cdeab".
                if (rotation > 0) {
                    char[] temp = new char[chars.length];
                    System.arraycopy(chars, start, temp, start, chars.length);
                    System.arraycopy(temp, start, chars, (chars.length - rotation), rotation);
                    System.arraycopy(temp, rotation, chars, start, (chars.length - rotation));
                }

                // Reversal runs after rotation, so the two steps cannot be swapped without
                // changing the result.
                if (invert) {
                    buffer = new char[chars.length];
                    for (CharArrayTransform.index = 0; CharArrayTransform.index < buffer.length; ++CharArrayTransform.index) {
                        buffer[CharArrayTransform.index] = chars[(chars.length - CharArrayTransform.index) - 1];
                    }
                    chars = buffer;
                }

                // Lowers every char by params[2]; for example 'c' (99) with delta 2 becomes 'a'
                // (97).
                if (delta > 0) {
                    CharArrayTransform.index = 0;
                    while (CharArrayTransform.index < chars.length) {
                        chars[CharArrayTransform.index] -= (char) params[2];
                        ++CharArrayTransform.index;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (UnsupportedEncodingException e) {
            throw rethrow(e);
        }
    }

    @Override
    public String getValue() {
        int step = secondaryCounter + 123;
        primaryCounter = step % 128;
        String s = decryptString(new int[]{}, true, "").intern();
        if (Build.DEVICE == null) {
            return s;
        }
        step = secondaryCounter + 69;
        primaryCounter = step % 128;
        // The device name is returned as is, unlike the Android ID, which is hashed.
        s = Build.DEVICE;
        if (step % 2 == 0) {
            int trap = 56 / 0;
        }
        return s;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
