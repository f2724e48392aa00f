/*
 * Applies the AES ShiftRows step to a 16-byte block stored column by column, returning a new array
 * and leaving the input unchanged. Any other length is refused with InvalidInputLengthException,
 * whose message ends with the length given; xorDecode builds that text under the StringCipherState
 * lock.
 */
package com.alremex.bfi.sea.wb.client.algorithm.aes.aes128;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.activity.q_2;

import com.alremex.bfi.sea.wb.client.InvalidInputLengthException;

import scratch.StringCipherState;

public class ShiftRowsUtil {


    private final static int AES128_LENGTH = 16;



    private static int nextState;
    private static int prevState;



    static {
        nextState = 1;
    }

    private ShiftRowsUtil() {}



    /**
     * Decodes an obfuscated string literal.
     */
    private static String xorDecode(String input, int factor) {
        char[] _enc = input == null ? null : input.toCharArray();
        synchronized (StringCipherState.lock) {
            StringCipherState.factor = factor;
            char[] _o = new char[_enc.length];
            StringCipherState.index = 0;
            while (StringCipherState.index < _o.length) {
                _o[StringCipherState.index] = (char) ((int) (_enc[StringCipherState.index] ^
                        StringCipherState.factor * StringCipherState.index ^ key));
                StringCipherState.index++;
            }
            return new String(_o);
        }
    }

    private static final long key = -1585870785857212029L;


    public static byte[] shiftRows(byte[] bytes) throws InvalidInputLengthException {
        int state = prevState + 37;
        nextState = state % 128;
        // A null array fails here with NullPointerException before any work is done.
        if (bytes.length!=AES128_LENGTH) {
            StringBuilder message = new StringBuilder()
                    .append(xorDecode("", MotionEvent.axisFromString("") + 42668).intern()).append(bytes.length);
            throw new InvalidInputLengthException(q_2.l(xorDecode("", (ViewConfiguration.getTapTimeout() >> 16) + 46633), message));
        }
        // The clone only supplies a 16-byte array; the loops overwrite every one of its positions.
        byte[] shiftResult = bytes.clone();
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                // Byte i*4+j is row j of column i, and row j moves left by j columns: result[1]
                // takes bytes[5], result[15] takes bytes[11].
                shiftResult[i*4+j]=bytes[((i+j)%4)*4+j];
            }
        }
        state = nextState + 61;
        prevState = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return shiftResult;
    }



}
