/*
 * Returns Build.FINGERPRINT when it is non-null and non-empty; otherwise it returns a
 * five-character fallback built by decodeChars. decodeChars XORs entries of keyChars with a
 * position-dependent mask under the ScreenDecodeState lock. The static counters state and sequence
 * are updated modulo 128 around the check.
 */
package com.ta.android.business.trc.detector;

import android.graphics.Color;
import android.os.Build;
import android.view.ViewConfiguration;

import scratch.ScreenDecodeState;

public class FingerprintDetector extends ADetector implements IDetector {

    @Override
    public String getValue() {
        int next = state + 13;
        sequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }

        String s = Build.FINGERPRINT;
        if (s != null) {
            state = (sequence + 23) % 128;
            if (!s.isEmpty()) {
                return s;
            }
        }

        // getDoubleTapTimeout() >> 16 is 0 for timeouts below 65536 and Color.argb(0, 0, 0, 0) is
        // 0, so this reads keyChars[0..4] with key 21471 when the jump tap timeout is below 65536.
        return decodeChars(
                ViewConfiguration.getDoubleTapTimeout() >> 16,
                5 - Color.argb(0, 0, 0, 0),
                (char) (21471 + (ViewConfiguration.getJumpTapTimeout() >> 16))
        ).intern();
    }

    // Decodes an obfuscated string constant from keyChars.
    private static String decodeChars(int innerOffset, int length, char key) {
        synchronized (scratch.ScreenDecodeState.lock) {
            // keyChars must hold at least innerOffset + length entries, or the loop throws
            // ArrayIndexOutOfBoundsException.
            char[] chars = new char[length];

            for (ScreenDecodeState.index = 0; ScreenDecodeState.index < length; ScreenDecodeState.index++) {
                var c = keyChars[innerOffset + ScreenDecodeState.index];

                // The product is a long; the char cast keeps the low 16 bits of c ^ mask, and at
                // index 0 the mask is just key.
                long mask = (ScreenDecodeState.index * xorKey) ^ key;

                chars[ScreenDecodeState.index] = (char) (c ^ mask);
            }
            return new String(chars);
        }
    }

    private static int state;

    private static char[] keyChars;

    private static long xorKey;

    private static int sequence = 1;

    static {
        xorKey = 7618931697077494525l;
        keyChars = new char[] { };
    }

}
