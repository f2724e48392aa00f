/*
 * Reports whether the screen is on. getValue starts with a decoded default string, asks the
 * PowerManager service, and, if it says the screen is on, replaces the result with one of two
 * decoded strings chosen by the parity of sequence + 43. decodeWithKeys decodes with two four-slot
 * key arrays that change at every character, all under the CharMixState lock.
 */
package com.ta.android.business.trc.detector;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.PowerManager;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import scratch.CharMixState;

public class IsScreenOnDetector extends ADetector implements IDetector {

    private final Context context;

    public IsScreenOnDetector(Context context) {
        this.context = context;
    }

    @Override
    public String getValue() {
        lastSequence = (sequence + 3) % 128;
        // getMaximumFlingVelocity() >> 16 is 0 for velocities below 65536, so the offset is
        // 1698131215.
        String s = decodeWithKeys(
                "",
                "",
                "",
                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 43616),
                1698131215 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)
        ).intern();

        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the key char is 64391.
        PowerManager pm = (PowerManager) (context.getSystemService(decodeWithKeys(
                "",
                "",
                "",
                (char) (Color.rgb(0, 0, 0) + 16841607),
                ExpandableListView.getPackedPositionGroup(0L) + 837908868
        ).intern()));
        // A null PowerManager or a screen that is off keeps the default string.
        if (pm != null && pm.isScreenOn()) {
            int next = sequence + 43;
            lastSequence = next % 128;
            if (next % 2 != 0) {
                // getMinVolume() is 0.0, so the comparison gives -1; an int shift by -1 uses count
                // 31, so 62360 >> 31 makes the key 0. getMirror('V') returns 'V' (86), which makes
                // the offset 35.
                float minVolume = AudioTrack.getMinVolume();
                s = decodeWithKeys(
                        "",
                        "",
                        "",
                        (char) (62360 >> (minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1)),
                        121 - AndroidCharacter.getMirror('V')
                ).intern();
            } else {
                // Here the comparison gives 0, so the key is 62360; getMirror('0') returns '0'
                // (48), which makes the offset 0.
                float minVolume = AudioTrack.getMinVolume();
                s = decodeWithKeys(
                        "",
                        "",
                        "",
                        (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 62360),
                        48 - AndroidCharacter.getMirror('0')
                ).intern();
            }
        }

        return s;
    }

    // Decodes an obfuscated string constant with two rolling key arrays.
    private static String decodeWithKeys(
            String k1, String k2,
            String hex,
            char k, int offset
    ) {
        // hex, k1 and k2 must be non-null, and both key strings need at least four characters,
        // because slots 0 to 3 are read.
        char[] cs;
        if (hex != null) {
            cs = hex.toCharArray();
        } else {
            cs = null;
        }

        char[] keys2;
        if (k2 != null) {
            keys2 = k2.toCharArray();
        } else {
            keys2 = null;
        }

        char[] keys1;
        if (k1 != null) {
            keys1 = k1.toCharArray();
        } else {
            keys1 = null;
        }

        synchronized (scratch.CharMixState.lock) {
            char[] keysA = keys1.clone();
            char[] keysB = keys2.clone();
            // k seeds slot 0 of the first array and offset slot 2 of the second; index 0 reads
            // exactly those two slots first.
            keysA[0] = (char) (keysA[0] ^ k);
            keysB[2] = (char) (keysB[2] + offset);
            char[] decodedChars = new char[cs.length];
            for (CharMixState.index = 0; CharMixState.index < cs.length; CharMixState.index++) {
                int current = CharMixState.index;

                int inner = ((current + 2) % 4);
                int outer = ((current + 3) % 4);

                // At index 0 the code reads keysA[0] and keysB[2] and writes slot 3. keysB[outer]
                // must be computed before keysA[outer] is overwritten, because it reads the old
                // value.
                char keyInner = (char) ((keysA[current % 4] * 32718 + keysB[inner]) % 65535);
                keysB[outer] = (char) ((keysA[outer] * 32718 + keysB[inner]) / 65535);
                keysA[outer] = keyInner;

                // keyShift and mask are assigned nowhere in this class, so they keep their default
                // 0 and leave the XOR unchanged.
                long value = keyInner ^ cs[current] ^ xorKey ^ IsScreenOnDetector.keyShift ^ IsScreenOnDetector.mask;

                decodedChars[current] = (char) value;
            }
            return new String(decodedChars);
        }
    }

    private static int keyShift;

    private static char mask;

    private static long xorKey;

    private static int sequence = 1;
    private static int lastSequence;

    static {
        xorKey = -5643601462001100408l;
    }

}
