/*
 * Reports whether the device looks like an emulator. getValue runs five checks: the product,
 * manufacturer and fingerprint prefix from Build, and the network operator name and device id from
 * TelephonyManager. Each is compared with a string built by decodeString, and getValue returns one
 * of two decoded strings. The static counters sequence and lastSequence are read and rewritten
 * modulo 128 by every method, and their parity picks some branches, so results also depend on the
 * call order.
 */
package com.ta.android.business.trc.detector;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import scratch.StringCipherState;

public class EmulatorDetector extends ADetector implements IDetector {

    private final Context context;

    public EmulatorDetector(Context context) {
        this.context = context;
    }

    @Override
    public String getValue() {
        // Default result, kept only when no check matches. The priority from getThreadPriority
        // lies in -20..19, so (priority + 20) >> 6 is 0 and the offset is 64007.
        String s = decodeString(
                "",
                64007 - (android.os.Process.getThreadPriority(0) + 20 >> 6)
        ).intern();
        // All five checks run before any branch, so each one's counter updates happen even when an
        // earlier check has already matched.
        var b1 = detectBuildProduct();
        var b2 = detectBuildFingerprint();
        var b3 = detectBuildManufacturer();
        var b4 = detectOperatorName();
        var b5 = detectImei();

        // sequence/lastSequence only drive the obfuscated control flow
        if (!b1) {
            // The early return is reached only when all five results are false; any true result
            // falls through to the second decoded string.
            int next = sequence;
            lastSequence = (next + 123) % 128;
            if (!b2) {
                next += 121;
                int last = next % 128;
                lastSequence = last;
                if (!b3) {
                    sequence = (last + 45) % 128;
                    if (!b4 && !b5) {
                        sequence = (last + 59) % 128;
                        return s;
                    }
                }
            }
        }

        lastSequence = (sequence + 89) % 128;
        // Result when at least one check matched. myPid() >> 22 is 0 for any pid below 4194304,
        // giving offset 35221.
        s = decodeString(
                "",
                35221 - (android.os.Process.myPid() >> 22)
        ).intern();
        lastSequence = (sequence + 39) % 128;

        return s;
    }

    private boolean detectBuildProduct() {
        // Color.blue(0) is 0, so the offset is 34949.
        var s1 = decodeString(
                "",
                34949 + Color.blue(0)
        ).intern();
        var s2 = Build.PRODUCT;
        if (s1.equals(s2)) return true;

        // Parity of lastSequence + 53 picks between two offset expressions. For a touch slop below
        // 256 both give 62423: an int shift uses only the low five bits of its count, and slop <<
        // 22 has those bits zero.
        int next = lastSequence + 53;
        sequence = next % 128;
        String s3;
        if (next % 2 == 0) {
            s3 = decodeString(
                    "",
                    62423 >> (ViewConfiguration.getWindowTouchSlop() << 22)
            ).intern();
        } else {
            s3 = decodeString(
                    "",
                    62423 + (ViewConfiguration.getWindowTouchSlop() >> 8)
            ).intern();
        }

        if (s3.equals(s2)) return true;

        int after = sequence + 29;
        lastSequence = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return false;
    }

    private boolean detectBuildFingerprint() {
        int next = sequence + 83;
        lastSequence = next % 128;
        String decodedString = next % 2 != 0 ? decodeString(
                "",
                39953 % (ViewConfiguration.getEdgeSlop() / 120)
        ).intern() : decodeString(
                "",
                39953 + (ViewConfiguration.getEdgeSlop() >> 16)
        ).intern();
        // A prefix match rather than equality, so any fingerprint that begins with the decoded
        // string counts.
        boolean startsWith = Build.FINGERPRINT.startsWith(decodedString);
        lastSequence = (sequence + 3) % 128;
        return startsWith;
    }

    private boolean detectBuildManufacturer() {
        lastSequence = (sequence + 69) % 128;
        // getTapTimeout() >> 16 is 0 for timeouts below 65536, so the offset is 48611; the match
        // with Build.MANUFACTURER is exact and case-sensitive.
        var s1 = decodeString(
                "",
                48611 - (ViewConfiguration.getTapTimeout() >> 16)
        ).intern();
        boolean equals = s1.equals(Build.MANUFACTURER);
        int next = sequence + 31;
        lastSequence = next % 128;
        if (next % 2 != 0) {
            // deliberately throws ArithmeticException
            int trap = 10 / 0;
        }
        return equals;
    }

    private boolean detectOperatorName() {
        boolean b = false;
        var tm = (TelephonyManager) context.getSystemService(decodeString(
                "",
                59771 + TextUtils.indexOf("", "")).intern());

        // With no TelephonyManager the check stays false and the counters are not touched.
        if (tm != null) {
            lastSequence = (sequence + 101) % 128;
            var operator = tm.getNetworkOperatorName();
            // String.equals returns false for a null operator name, so a missing name counts as
            // not detected.
            b = decodeString(
                    "",
                    19387 - TextUtils.getTrimmedLength("")
            ).intern().equals(operator);
            sequence = (lastSequence + 121) % 128;
        }

        return b;
    }

    private boolean detectImei() {
        int next = lastSequence + 55;
        sequence = next % 128;
        boolean b = false;
        // Asks for the same service name as detectOperatorName, since getScrollBarSize() >> 8 is 0
        // for sizes below 256.
        var tm = (TelephonyManager) context.getSystemService(decodeString(
                "",
                59771 + (ViewConfiguration.getScrollBarSize() >> 8)
        ).intern());

        if (tm != null) {
            try {
                String imei = tm.getDeviceId();
                b = decodeString(
                        "",
                        25409 - (android.os.Process.myPid() >> 22)
                ).intern().equals(imei);
            } catch (SecurityException e) {
                // no permission to read the device id: treated as not detected
            }
        }

        int after = sequence + 105;
        lastSequence = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return b;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String hex, int offset) {
        // hex must be non-null: a null leaves chars null and chars.length below throws
        // NullPointerException.
        char[] chars;

        if (hex != null) {
            chars = hex.toCharArray();
        } else {
            chars = null;
        }

        // The loop index and key live in the shared StringCipherState fields, so the lock keeps
        // concurrent decodes from overwriting each other's index mid-loop.
        synchronized (scratch.StringCipherState.lock) {
            StringCipherState.key = offset;

            char[] decodedChars = new char[chars.length];

            for (StringCipherState.index = 0; StringCipherState.index < chars.length; StringCipherState.index++) {
                var c = chars[StringCipherState.index];

                // The per-character key grows with position: with offset 3, the character at index
                // 2 is XORed with 6, and index 0 only with key2.
                int key1 = (int) (StringCipherState.key * StringCipherState.index);
                // The cast keeps the low 32 bits of xorKey; after the XOR, the char cast keeps the
                // low 16 bits.
                int key2 = (int) (xorKey);

                var value = (int) (c ^ key1 ^ key2);
                decodedChars[StringCipherState.index] = (char) value;
            }

            return new String(decodedChars);
        }
    }

    private static long xorKey;

    /**
     * Every later write is a non-negative sum taken modulo 128, so both counters stay in 0..127.
     */
    private static int sequence = 1;
    private static int lastSequence;

    static {
        xorKey = 4565802268880636317l;
    }

}
