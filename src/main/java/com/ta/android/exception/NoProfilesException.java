/*
 * Builds a fixed message from decode, whose five arguments are computed from framework calls with
 * constant inputs. decode chains characters: the first is first + keyD, and each later one is the
 * previous char plus a table entry, shifted and XORed with key, read backwards from
 * scrambledBytes, or from scrambledShorts when the byte table is null. The count comes from
 * lengthOffset + shiftBase, and a sum of -1 means the count is stored in the table itself. Shared
 * ChainState fields carry the walk, so decoding holds ChainState.lock.
 */
package com.ta.android.exception;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;

import decoder.ChainState;

public class NoProfilesException extends ManagerException {
    private static byte[] scrambledBytes;
    private static short[] scrambledShorts;
    private static int shiftBase;

    /**
     * keyC is added to position to form table indexes, and keyD is added to first to form the
     * first char.
     */
    private static int keyC = -33836662;
    private static int keyD = 848822632;

    static {
        scrambledBytes = new byte[0];
        shiftBase = 76;
    }

    public NoProfilesException() {
        super(decode(
                (byte) (-28 - ExpandableListView.getPackedPositionChild(0L)),
                TextUtils.indexOf("", '0') - 848822553,
                -31 - Gravity.getAbsoluteGravity(0, 0),
                TextUtils.indexOf("", "", 0) + 33836662,
                (short) (View.combineMeasuredStates(0, 0) + 32))
                .intern());
    }

    private static String decode(byte key, int first, int lengthOffset, int position, short shift) {
        String result;
        synchronized (ChainState.lock) {
            StringBuilder sb = new StringBuilder();
            int base = shiftBase;
            // With the constructor's lengthOffset of -31 (Gravity.getAbsoluteGravity(0, 0) is 0)
            // and shiftBase 76, length is 45, so the table length is not used.
            int length = lengthOffset + base;
            int none = 0;
            int lengthFromTable;
            if (length == -1) {
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            // A length of -1 means the real length is stored in the table.
            if (lengthFromTable != 0) {
                byte[] bytes = scrambledBytes;
                if (bytes != null) {
                    // The byte cast keeps a table-stored length in -128..127, and a result of 0 or
                    // below yields an empty string.
                    length = (byte) (bytes[keyC + position] + base);
                } else {
                    length = (short) (scrambledShorts[keyC + position] + base);
                }
            }
            if (length > 0) {
                // The walk starts at the last entry of the run and moves backwards, one entry
                // further on when the length entry sits at the front of the run.
                ChainState.position = position + length - 2 + keyC + (lengthFromTable != 0 ? 1 : none);
                ChainState.key = key;
                // The first char comes from the arguments, not the table, so the loop below starts
                // at count 1.
                sb.append(ChainState.current = (char) (first + keyD));
                ChainState.previous = ChainState.current;
                ChainState.count = 1;
                // Each character is the previous one plus the next table entry.
                while (ChainState.count < length) {
                    byte[] bytes = scrambledBytes;
                    char previous;
                    short value;
                    byte chainKey;
                    if (bytes != null) {
                        byte b = bytes[ChainState.position--];
                        previous = ChainState.previous;
                        value = (byte) (b + shift);
                        chainKey = ChainState.key;
                    } else {
                        short s2 = scrambledShorts[ChainState.position--];
                        previous = ChainState.previous;
                        value = (short) (s2 + shift);
                        chainKey = ChainState.key;
                    }
                    // A previous char of 70 with a shifted value of 3 and key 1 gives 70 + (3 ^ 1)
                    // = 72, which becomes previous for the next step.
                    ChainState.current = (char) (previous + (value ^ chainKey));
                    sb.append(ChainState.current);
                    ChainState.previous = ChainState.current;
                    ChainState.count++;
                }
            }
            result = sb.toString();
        }
        return result;
    }
}
