/*
 * Computes a digest over three asset files joined in a fixed order. Three asset names are decoded
 * by decodePairs and read with getAssetsFile; their bytes are concatenated part1, part2, part3 and
 * passed to hashB64. If any read throws IOException, the message goes on the Monitor event, the
 * event is marked failed, and a decoded fallback string is returned in place of a digest.
 * decodePairs works on pairs of characters over a grid whose width is modulus.
 */
package com.ta.android.business.trc.detector;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.activity.result.d_2;

import com.ta.android.monitoring.Monitor;

import java.io.IOException;

import scratch.PairDecodeState;

public class HashOfJSCDetector extends ADetector implements IDetector {

    private final Context context;

    public HashOfJSCDetector(Context context) {
        this.context = context;
    }

    @Override
    public String getValue() {
        sequence = (lastSequence + 3) % 128;
        var event = Monitor.createEvent(
                Monitor.Tags.SDK.getTag(),
                Monitor.Method.HASH_OF_JSC_DETECTOR,
                false
        );

        // getOffsetAfter("", 0) returns the text length 0, so the key is 52; getLongPressTimeout()
        // >> 16 is 0 for timeouts below 65536, giving length 28.
        var part1Asset = decodePairs(
                "",
                (byte) (52 - TextUtils.getOffsetAfter("", 0)),
                28 - (ViewConfiguration.getLongPressTimeout() >> 16)
        ).intern();
        // getPackedPositionGroup(0L) is 0, so this name is 29 characters long.
        var part2Asset = decodePairs(
                "",
                (byte) (android.os.Process.getGidForName("") + 124),
                29 - ExpandableListView.getPackedPositionGroup(0L)
        ).intern();
        // MeasureSpec.getSize(0) is 0, so the key is 81; uptime is positive after boot, so
        // Long.signum gives 1 and the length is 32.
        byte part3Key = (byte) (View.MeasureSpec.getSize(0) + 81);
        long uptime = SystemClock.uptimeMillis();
        var part3Asset = decodePairs(
                "",
                part3Key,
                33 - Long.signum(uptime)
        ).intern();
        String sha512Hex;
        try {
            var p1 = getAssetsFile(context, part1Asset);
            var p2 = getAssetsFile(context, part2Asset);
            var p3 = getAssetsFile(context, part3Asset);

            // The parts are copied back to back in this order, so swapping two of them changes the
            // digest even with the same bytes.
            var target = new byte[p1.length + p2.length + p3.length];
            System.arraycopy(p1, 0, target, 0, p1.length);
            System.arraycopy(p2, 0, target, p1.length, p2.length);
            System.arraycopy(p3, 0, target, p1.length + p2.length, p3.length);

            sha512Hex = hashB64(target);
        } catch (IOException e) {
            event.appendMessage(e.getMessage());
            event.fail();
            // The fallback is five characters long, because the thread priority term is 0 for any
            // priority in -20..19.
            sha512Hex = decodePairs(
                    "",
                    (byte) (ImageFormat.getBitsPerPixel(0) + 73),
                    5 - (android.os.Process.getThreadPriority(0) + 20 >> 6)
            ).intern();
        }

        sequence = (lastSequence + 7) % 128;
        return sha512Hex;
    }

    // Decodes an obfuscated string constant by character pairs over the table grid.
    private static String decodePairs(
            String s,
            byte key,
            int len
    ) {
        // s must be non-null and hold at least len characters; a null leaves digraphs null and the
        // first array access throws NullPointerException.
        char[] digraphs;
        if (s != null) {
            digraphs = s.toCharArray();
        } else {
            digraphs = null;
        }
        synchronized (scratch.PairDecodeState.lock) {
            char[] mtf = table;
            char pos = modulus;
            // The output keeps the caller's len; the decrement just below only shortens the pair
            // loop.
            char[] currBlock = new char[len];
            // An odd trailing character has no partner, so it is decoded alone by subtracting key.
            if ((len % 2) != 0) {
                len--;
                var c = digraphs[len];
                currBlock[len] = (char) (c - key);
            }
            // After the odd case len is even, so index + 1 never passes len inside the loop.
            if (len > 1) {
                for (PairDecodeState.index = 0; PairDecodeState.index < len; PairDecodeState.index += 2) {
                    PairDecodeState.first = digraphs[PairDecodeState.index];
                    PairDecodeState.second = digraphs[PairDecodeState.index + 1];
                    // Two equal characters are not looked up in the grid; each is decoded by
                    // subtracting key, as the lone trailing character is.
                    if (PairDecodeState.first == PairDecodeState.second) {
                        // character repetition detected
                        currBlock[PairDecodeState.index] = (char) (PairDecodeState.first - key);
                        currBlock[PairDecodeState.index + 1] = (char) (PairDecodeState.second - key);
                    } else {
                        // A code c sits in row c / pos and column c % pos; with pos 5, code 7 is
                        // row 1, column 2.
                        PairDecodeState.firstQuot = PairDecodeState.first / pos;
                        PairDecodeState.firstRem = PairDecodeState.first % pos;
                        PairDecodeState.secondQuot = PairDecodeState.second / pos;
                        PairDecodeState.secondRem = PairDecodeState.second % pos;

                        if (PairDecodeState.firstRem == PairDecodeState.secondRem) {
                            // same column
                            PairDecodeState.firstQuot = d_2.b(PairDecodeState.firstQuot, pos, 1, pos);
                            PairDecodeState.secondQuot = d_2.b(PairDecodeState.secondQuot, pos, 1, pos);
                            var b1 = PairDecodeState.firstQuot * pos + PairDecodeState.firstRem;
                            var b2 = PairDecodeState.secondQuot * pos + PairDecodeState.secondRem;
                            currBlock[PairDecodeState.index] = mtf[b1];
                            currBlock[PairDecodeState.index + 1] = mtf[b2];
                        } else if (PairDecodeState.firstQuot == PairDecodeState.secondQuot) {
                            // same row
                            PairDecodeState.firstRem = d_2.b(PairDecodeState.firstRem, pos, 1, pos);
                            PairDecodeState.secondRem = d_2.b(PairDecodeState.secondRem, pos, 1, pos);
                            var b1 = PairDecodeState.firstQuot * pos + PairDecodeState.firstRem;
                            var b2 = PairDecodeState.secondQuot * pos + PairDecodeState.secondRem;
                            currBlock[PairDecodeState.index] = mtf[b1];
                            currBlock[PairDecodeState.index + 1] = mtf[b2];
                        } else {
                            // rectangle
                            var b1 = PairDecodeState.firstQuot * pos + PairDecodeState.secondRem;
                            var b2 = PairDecodeState.secondQuot * pos + PairDecodeState.firstRem;
                            currBlock[PairDecodeState.index] = mtf[b1];
                            currBlock[PairDecodeState.index + 1] = mtf[b2];
                        }
                    }
                }
            }
            return new String(currBlock);
        }
    }

    static {
        table = new char[] { };
        // These fields have no initializers of their own, so the values set here stand. table must
        // cover every index row * 5 + column that the loop can form.
        modulus = 5;
    }

    private static char[] table;

    private static char modulus;

    private static int sequence = 1;
    private static int lastSequence;
}
