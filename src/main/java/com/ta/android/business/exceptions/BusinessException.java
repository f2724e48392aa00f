/*
 * Exception that carries a Monitor.Method. The constructor builds the message from the caller's
 * text, a decoded string, the method and a second decoded string, then stores the method. The
 * decoded strings come from a private routine that shifts each char, then may rotate and reverse
 * the array. getMethod and setMethod also advance two static counters kept in 0..127.
 */
package com.ta.android.business.exceptions;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.ta.android.monitoring.Monitor;

import decoding.ShiftCipherState;

public class BusinessException extends Exception {

	/**
	 * Subtracted from every char after the per-call offset is added, so the net change is offset -
	 * 20.
	 */
	private static int shift = 20;

    // Obfuscation counters; their parity keeps the check in getMethod from failing
    private static int stateCounter = 0;

    private static int stateIndex = 1;
    private Monitor.Method method;

    public BusinessException(String message, Monitor.Method method) {
        // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so adding 16777217 gives the second
        // decode a length of 1. The first decode's rotation is 1 - Color.green(0) = 1.
        super(message + decode(KeyEvent.normalizeMetaState(0) + 5, (byte) KeyEvent.getModifierMetaStateMask() + 86,
                "", 1 - Color.green(0), false).intern() + method
                + decode(Color.rgb(0, 0, 0) + 16777217, 61 - View.combineMeasuredStates(0, 0), "",
                -MotionEvent.axisFromString(""), false).intern());
        this.method = method;
    }

    // Shifts each char, then optionally rotates and reverses the result
    private static String decode(int length, int offset, String encoded, int rotation, boolean reverse) {
        // A null encoded leaves source null, so any length above zero fails with a
        // NullPointerException.
        char[] source = encoded != null ? encoded.toCharArray() : null;
        // The loop index and the current char live in static fields of ShiftCipherState, so the
        // lock keeps concurrent decodes apart.
        synchronized (ShiftCipherState.lock) {
            char[] result = new char[length];
            ShiftCipherState.index = 0;
            while (ShiftCipherState.index < length) {
                ShiftCipherState.current = source[ShiftCipherState.index];
                // For example, an offset of 61 with shift 20 raises each char by 41.
                result[ShiftCipherState.index] = (char) (ShiftCipherState.current + offset);
                result[ShiftCipherState.index] = (char) (result[ShiftCipherState.index] - shift);
                ShiftCipherState.index = ShiftCipherState.index + 1;
            }
            // Rotation r moves the first r chars to the end: [a,b,c,d,e] with r = 1 becomes
            // [b,c,d,e,a]. An r larger than length makes arraycopy throw.
            if (rotation > 0) {
                ShiftCipherState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - ShiftCipherState.rotation, ShiftCipherState.rotation);
                System.arraycopy(copy, ShiftCipherState.rotation, result, 0, length - ShiftCipherState.rotation);
            }
            // Reversal runs after rotation, so swapping the two steps would change the result.
            if (reverse) {
                char[] reversed = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    reversed[ShiftCipherState.index] = result[(length - ShiftCipherState.index) - 1];
                    ShiftCipherState.index = ShiftCipherState.index + 1;
                }
                result = reversed;
            }
            return new String(result);
        }
    }

    public Monitor.Method getMethod() {
        int counter = stateIndex + 71;
        stateCounter = counter % 128;
        Monitor.Method currentMethod = this.method;
        if (counter % 2 != 0) {
            // never reached while the counters keep their parity; throws ArithmeticException
            int unused = 33 / 0;
        }
        stateIndex = (stateCounter + 63) % 128;
        return currentMethod;
    }

    /**
     * Changes only the stored method; the message built in the constructor keeps the original one.
     */
    public void setMethod(Monitor.Method method) {
        stateCounter = (stateIndex + 59) % 128;
        this.method = method;
        stateIndex = (stateCounter + 1) % 128;
    }
}
