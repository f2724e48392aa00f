/*
 * Builds the message as decoded prefix, code, decoded separator and label, and keeps code and
 * label for the getters. decode seeds a multiply-with-carry generator from stateText and
 * carryText, folding mask into the first state char and increment into the third carry char, then
 * XORs each generated value with the encoded char and static keys. The generator's index and value
 * live in the shared LcgState, so decoding holds LcgState.lock. Both getters return a stored field
 * and move the static counters.
 */
package com.ta.android.exception;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import decoder.LcgState;

public class ServerException extends Exception {
    private static int keyA;
    private static int keyB;
    private static long seed;
    private static char keyD;
    private static int stateIndex = 1;

    private String code;
    private String label;

    static {
        keyD = 0xA7D1;
    }

    /**
     * The framework calls evaluate to constants: resolveSizeAndState(0, 0, 0) and Color.green(0)
     * give 0, so the first mask is 65116; getSize(0) is 0 and indexOf gives -1, so the second call
     * gets increment 1004321846 and mask 14066.
     */
    public ServerException(String code, String label) {
        super(new StringBuilder()
                .append(decode(View.resolveSizeAndState(0, 0, 0), "", "",
                "",
                (char) (65116 - Color.green(0))).intern()).append(code)
                .append(decode(View.MeasureSpec.getSize(0) + 1004321846, "", "",
                "", (char) (14065 - TextUtils.indexOf("", '0', 0))).intern()).append(label).toString());
        this.code = code;
        this.label = label;
    }

    private static String decode(int increment, String carryText, String stateText, String encoded, char mask) {
        char[] charArray = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        char[] charArray2 = (char[]) (stateText != null ? stateText.toCharArray() : stateText);
        char[] charArray3 = (char[]) (carryText != null ? carryText.toCharArray() : carryText);
        synchronized (LcgState.lock) {
            // Cloning keeps the caller's arrays unchanged, and stateText needs at least one char
            // and carryText at least three.
            char[] cArr = (char[]) charArray2.clone();
            char[] cArr2 = (char[]) charArray3.clone();
            cArr[0] = (char) (mask ^ cArr[0]);
            cArr2[2] += (char) increment;
            int length = charArray.length;
            char[] cArr3 = new char[length];
            LcgState.index = 0;
            // Multiply-with-carry generator produces the keystream.
            while (true) {
                int index = LcgState.index;
                if (index >= length) {
                    return new String(cArr3);
                }
                int carryIndex = (index + 2) % 4;
                int targetIndex = (index + 3) % 4;
                // State and carry arrays are used as four-slot rings: with cArr[0] = 2 and carry
                // 100, (2 * 32718 + 100) % 65535 = 1.
                int product = cArr[index % 4] * 32718;
                char carry = cArr2[carryIndex];
                char value = (char) ((product + carry) % 65535);
                LcgState.value = value;
                // The new carry comes from the target slot's old state before that slot is
                // overwritten with the fresh value.
                cArr2[targetIndex] = (char) ((cArr[targetIndex] * 32718 + carry) / 65535);
                cArr[targetIndex] = value;
                int current = LcgState.index;
                // The long seed makes the XOR a long, and the casts keep only the low 16 bits.
                cArr3[current] = (char) (int) (value ^ charArray[current] ^ seed ^ keyA ^ keyD);
                LcgState.index = current + 1;
            }
        }
    }

    public String getCode() {
        int step = keyB + 19;
        int next = step % 128;
        stateIndex = next;
        if ((step % 2 == 0 ? 16 : 29) != 16) {
            String code = this.code;
            next += 15;
            keyB = next % 128;
            int parity = next % 2;
            return code;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getLabel() {
        // With stateIndex 1, step is 98, even, so the label is returned and stateIndex becomes (98
        // + 33) % 128 = 3.
        int step = stateIndex + 97;
        int next = step % 128;
        keyB = next;
        if ((step % 2 != 0 ? 56 : 57) != 56) {
            String label = this.label;
            next += 33;
            stateIndex = next % 128;
            int parity = next % 2;
            return label;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
