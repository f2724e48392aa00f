/*
 * Supplies the SDK version string, decoded at call time by its own decrypt routine, which shares
 * the StringCipherState lock with TerminalInfoGetter but applies a different stringKey.
 */
package com.alremex.bfi.sea.wrapper.filtered;

import android.widget.ExpandableListView;

import scratch.StringCipherState;

public class Filtered {

    private static long stringKey = -3316130092058306868L;

    // Decodes an obfuscated string constant with the given per-call key
    private static String decrypt(String data, int key) {
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        synchronized (StringCipherState.lock) {
            StringCipherState.key = key;
            char[] res = new char[dataChars.length];
            StringCipherState.index = 0;
            while (StringCipherState.index < dataChars.length) {
                int index = StringCipherState.index;
                res[index] = (char) (int) (dataChars[index] ^ StringCipherState.key * index ^ stringKey);
                StringCipherState.index++;
            }
            return new String(res);
        }
    }

    public static String getSDKVersion() {

        // intern returns the canonical instance, so repeated calls yield the same String object.
        return decrypt("", ExpandableListView.getPackedPositionGroup(0L) + 46649).intern();
    }
}
