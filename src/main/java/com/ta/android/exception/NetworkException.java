/*
 * Prefixes a decoded string to the label and keeps the label for getLabel. decode copies a slice
 * of scrambledChars chosen by params (start, length, mode, rotation), then applies up to four
 * steps in a fixed order: a running-difference undo driven by per-char flag bytes, a left
 * rotation, a reversal and a subtraction of mode from every char. The shared ShiftState.index
 * cursor is why the whole decode holds ShiftState.lock. getLabel also moves the static version and
 * offset counters.
 */
package com.ta.android.exception;

import decoder.ShiftState;

public class NetworkException extends Exception {
    private static int offset;
    private static int version;
    private static char[] scrambledChars = {};

    private String label;

    static {
        version = 1;
    }

    public NetworkException(String label) {
        super(new StringBuilder()
                .append(decode("",
                new int[]{}, true).intern()).append(label).toString());
        // The label is kept separately so getLabel returns it without the decoded prefix.
        this.label = label;
    }

    private static String decode(String flags, int[] params, boolean reverse) {
        try {
            // ISO-8859-1 maps each char to one byte, so data[i] lines up with result[i]; a byte of
            // 1 marks a char whose low bit was set.
            byte[] data = (byte[]) (flags != null ? flags.getBytes("ISO-8859-1") : flags);
            String decoded;
            synchronized (ShiftState.lock) {
                int start = params[0];
                int length = params[1];
                int mode = params[2];
                int rotation = params[3];

                char[] source = NetworkException.scrambledChars;
                char[] result = new char[length];
                // start + length must lie within scrambledChars, or arraycopy throws.
                System.arraycopy(source, start, result, 0, length);

                if (data != null) {
                    char[] temp = new char[length];
                    ShiftState.index = 0;
                    char prev = '\0';
                    while (true) {
                        int i = ShiftState.index;
                        if (i >= length) {
                            break;
                        }
                        if (data[i] == 1) {
                            // Each char is twice the stored value, plus one when flagged, minus
                            // the previous output: a stored 5 with flag 1 after an output of 3
                            // gives 10 + 1 - 3 = 8, and 8 becomes prev.
                            temp[i] = (char) ((result[i] << 1) + 1 - prev);
                        } else {
                            temp[i] = (char) ((result[i] << 1) - prev);
                        }
                        prev = temp[i];
                        i++;
                        ShiftState.index = i;
                    }
                    result = temp;
                }

                // Moves the first rotation chars to the end: "abcde" with rotation 2 becomes
                // "cdeab"; rotation must not exceed length.
                if (rotation > 0) {
                    char[] temp = new char[length];
                    System.arraycopy(result, 0, temp, 0, length);
                    int remainder = length - rotation;
                    System.arraycopy(temp, 0, result, remainder, rotation);
                    System.arraycopy(temp, rotation, result, 0, remainder);
                }

                if (reverse) {
                    char[] temp = new char[length];
                    ShiftState.index = 0;
                    while (true) {
                        int i = ShiftState.index;
                        if (i >= length) {
                            break;
                        }
                        temp[i] = result[length - i - 1];
                        i++;
                        ShiftState.index = i;
                    }
                    result = temp;
                }

                // mode is both the switch and the amount: with mode 3 every char drops by 3, so
                // 'd' becomes 'a'.
                if (mode > 0) {
                    ShiftState.index = 0;
                    while (true) {
                        int i = ShiftState.index;
                        if (i >= length) {
                            break;
                        }
                        result[i] -= params[2];
                        i++;
                        ShiftState.index = i;
                    }
                }

                decoded = new String(result);
            }
            return decoded;
        } catch (Throwable error) {
            // rethrow always throws, so its RuntimeException return type only lets this line
            // compile as a throw; checked exceptions such as UnsupportedEncodingException leave
            // unwrapped.
            throw rethrow(error);
        }
    }

    public String getLabel() {
        // With version 1, step is 102, offset becomes 102, step2 is 203 and version becomes 75;
        // 203 is odd, so the label is returned.
        int step = version + 101;
        int next = offset = step % 128;
        int parity = step % 2;
        String label = this.label;
        int step2 = next + 101;
        version = step2 % 128;
        if ((step2 % 2 != 0 ? 22 : 2) == 22) {
            return label;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
