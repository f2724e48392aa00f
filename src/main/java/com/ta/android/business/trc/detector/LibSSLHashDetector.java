/*
 * Computes a digest of a file whose path is decoded from table. getValue reads the file with
 * getFile and passes the bytes to hashB64. On IOException it returns a five-character decoded
 * string instead. Both strings come from decodeChars, which XORs table entries with a
 * position-dependent mask under the ScreenDecodeState lock.
 */
package com.ta.android.business.trc.detector;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.io.IOException;

import scratch.ScreenDecodeState;

public class LibSSLHashDetector extends ADetector implements IDetector {

    @Override
    public String getValue() {
        lastSequence = (sequence + 73) % 128;
        long uptime = SystemClock.elapsedRealtimeNanos();
        // Long.signum of a positive elapsed time is 1, so the path starts at table[0].
        // TextUtils.indexOf("", '0', 0) is -1, so the path is 21 characters long with key 13317.
        String libPath = decodeChars(
                Long.signum(uptime) - 1,
                20 - TextUtils.indexOf("", '0', 0),
                (char) (13317 + TextUtils.getTrimmedLength(""))
        ).intern();

        String sha512Hex;
        try {
            byte[] libBytes = getFile(libPath);

            sha512Hex = hashB64(libBytes);
        } catch (IOException e) {
            // resolveOpacity(0, 0) returns 0 and makeMeasureSpec(0, 0) is 0, so the fallback reads
            // table[21..25], just after the path characters, with key 3478.
            return decodeChars(
                    Drawable.resolveOpacity(0, 0) + 21,
                    5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (char) (3478 - (KeyEvent.getMaxKeyCode() >> 16))
            ).intern();
        }
        // This counter update runs only on success, since the failure branch has already returned.
        lastSequence = (sequence + 101) % 128;
        return sha512Hex;
    }

    // Decodes an obfuscated string constant from table.
    private static String decodeChars(int innerOffset, int length, char key) {
        synchronized (scratch.ScreenDecodeState.lock) {
            char[] chars = new char[length];

            for (ScreenDecodeState.index = 0; ScreenDecodeState.index < length; ScreenDecodeState.index++) {
                var c = table[innerOffset + ScreenDecodeState.index];

                long mask = (ScreenDecodeState.index * xorKey) ^ key;

                chars[ScreenDecodeState.index] = (char) (c ^ mask);
            }
            return new String(chars);
        }
    }

    private static char[] table;

    private static long xorKey;

    private static int sequence = 1;
    private static int lastSequence;

    static {
        xorKey = -5111412621596312338l;
        table = new char[] { };
    }

}
