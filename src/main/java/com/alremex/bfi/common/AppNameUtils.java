/*
 * Reformats and validates app-name strings that are split by separators decryptString produces at
 * runtime. Two static counters, counter and lastIndex, are stepped modulo 128 on most paths, and
 * both public methods have branches that throw NullPointerException through throw null when a
 * stepped value has a given parity.
 */
package com.alremex.bfi.common;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.util.StringTokenizer;

import scratch.StringDecoder;

public class AppNameUtils {
    private static long key = -7979323117089034114L;
    private static int lastIndex = 0;
    private static int counter = 1;

    /**
     * Holds StringDecoder.lock for the whole decode because position and offset are shared static
     * fields. From index 4 on, each char is XORed with one of the first four chars and with offset
     * times key, and those first four chars are left out of the result.
     */
    private static String decryptString(String str, int seed) {
        char[] str1 = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (StringDecoder.lock) {
            char[] decode = StringDecoder.decode(key, str1, seed);
            StringDecoder.position = 4;
            while (StringDecoder.position < decode.length) {
                StringDecoder.offset = StringDecoder.position - 4;
                decode[StringDecoder.position] = (char) ((decode[StringDecoder.position] ^ decode[StringDecoder.position % 4]) ^ (StringDecoder.offset * key));
                StringDecoder.position++;
            }
            str = new String(decode, 4, decode.length - 4);
        }
        return str;
    }

    /**
     * When the split gives more than two pieces, only the first two are kept, joined by a second
     * separator; otherwise str is returned unchanged. Starting from lastIndex 0, a short input
     * gives i3 = 57, which is odd, so the string is returned and counter becomes 57.
     */
    public static String getClientAppName(String str) {
        StringBuilder sb = new StringBuilder();
        String[] split = str.split(decryptString("", Color.green(0)).intern());
        if (split.length > 2) {
            sb.append(split[0]);
            sb.append(decryptString("", KeyEvent.getDeadChar(0, 0)).intern());
            sb.append(split[1]);
            int i1 = counter + 17;
            lastIndex = i1 % 128;
            int i2 = i1 % 2;
        } else {
            sb.append(str);
        }
        String sb2 = sb.toString();
        int i3 = lastIndex + 57;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return sb2;
    }

    /**
     * Returns true only for a non-null string of at most 230 chars that splits into exactly two
     * tokens and equals its upper-case form. With counter at its starting value 1, a null input
     * gives 54, which is even, so false is returned without throwing.
     */
    public static boolean isValidAppName(String str) {
        if (str == null) {
            int i1 = counter + 53;
            lastIndex = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return false;
        }
        if (new StringTokenizer(str, decryptString("", -1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern()).countTokens() == 2) {
            int i2 = counter + 97;
            lastIndex = i2 % 128;
            int i5 = i2 % 2;
            if (str.length() <= 230) {
                int i6 = counter + 121;
                lastIndex = i6 % 128;
                if (i6 % 2 != 0) {
                    str.equals(str.toUpperCase());
                    throw null;
                }
                if (str.equals(str.toUpperCase())) {
                    int i3 = counter + 109;
                    lastIndex = i3 % 128;
                    int i4 = i3 % 2;
                    return true;
                }
            }
        }
        return false;
    }
}
