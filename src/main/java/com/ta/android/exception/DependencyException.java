/*
 * Builds each exception message by putting a decoded prefix in front of the caller's text and
 * handing the result to ManagerException. decode undoes a 16-round TEA-style cipher over each char
 * pair using four static char keys, and keeps only the first length chars. The loop cursor lives
 * in the shared TeaState.index, so all decoding runs under TeaState.lock.
 */
package com.ta.android.exception;

import android.widget.ExpandableListView;

import decoder.TeaState;

public class DependencyException extends ManagerException {
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static char keyE;

    static {
        keyB = '\u9cff';
        keyC = '\uac90';
        keyD = '\udfb3';
        keyE = '\u731a';
    }

    /**
     * getPackedPositionGroup(0L) is 0, so decode is told to keep 15 chars.
     */
    public DependencyException(String message) {
        super(new StringBuilder()
                .append(decode("",
                ExpandableListView.getPackedPositionGroup(0L) + 15).intern()).append(message).toString());
    }

    private static String decode(String encoded, int length) {
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        // The lock is needed because TeaState.index is a static cursor that other decoders could
        // reset mid-loop.
        synchronized (TeaState.lock) {
            char[] decoded = new char[source.length];
            TeaState.index = 0;
            char[] pair = new char[2];
            while (true) {
                int index = TeaState.index;
                if (index >= source.length) {
                    return new String(decoded, 0, length);
                }
                pair[0] = source[index];
                index++;
                pair[1] = source[index];
                // TEA-style rounds over each character pair.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = pair[1];
                    char first = pair[0];
                    // The second char is updated first from the first char, then the first char
                    // from the new second char; the char casts keep each result to 16 bits.
                    char newSecond = (char) (second - (first + sum ^ (first << 4) + keyE ^ (first >>> 5) + keyC));
                    pair[1] = newSecond;
                    int mixed = newSecond + sum ^ (newSecond << 4) + keyD;
                    pair[0] = (char) (first - ((newSecond >>> 5) + keyB ^ mixed));
                    sum -= 40503;
                }
                int current = TeaState.index;
                decoded[current] = pair[0];
                decoded[current + 1] = pair[1];
                // The cursor advances by two, so an odd source length makes the read of the second
                // char run past the end.
                TeaState.index = current + 2;
            }
        }
    }
}
