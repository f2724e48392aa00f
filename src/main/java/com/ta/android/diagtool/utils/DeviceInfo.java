/*
 * Supplies device identity strings: an encoded Android secure ID, a value from the minimum fling
 * velocity, and the OS release. Every public method updates the shared static counters stepCounter
 * and lastStep, and their parity picks branches, so the order of calls across methods changes
 * which path later calls take. Constant text comes from decryptString, keyed by the static
 * serialVersionUID and run under a shared lock.
 */
package com.ta.android.diagtool.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import decoding.PersonalUiState;

public class DeviceInfo {

    // step counters driving the control-flow checks
    private static int stepCounter = 1;
    private static int lastStep;

    public static String getDeviceId() {
        stepCounter = (lastStep + 77) % 128;
        int parity = stepCounter % 2;
        String androidId = getAndroidId();
        String encriptedDeviceId;
        try {
            // If the transform or encode throws, a decrypted constant with key 0 (Color.red(0)) is
            // returned instead.
            encriptedDeviceId = StackUtils.encode(StackUtils.transform(androidId));
        } catch (Exception e) {
            encriptedDeviceId = decryptString("", Color.red(0)).intern();
        }
        stepCounter = (lastStep + 51) % 128;
        int exitParity = stepCounter % 2;
        return encriptedDeviceId;
    }

    // decodes an obfuscated string with the class key
    private static String decryptString(String encryptedString, int key) {
        char[] encryptedCharArray = encryptedString != null ? encryptedString.toCharArray() : null;
        synchronized (PersonalUiState.lock) {
            // PersonalUiState keeps its loop index and offset in static fields, so holding its
            // lock keeps concurrent calls from corrupting each other's loop.
            char[] decipheredText = PersonalUiState.prepare(serialVersionUID, encryptedCharArray, key);

            PersonalUiState.index = 4;
            while (PersonalUiState.index < decipheredText.length) {
                PersonalUiState.offset = PersonalUiState.index - 4;
                // From position 4 on, each char is XORed with one of the first four chars and with
                // (index - 4) * serialVersionUID; at index 5 that is element 1 and 1 *
                // serialVersionUID, cut to a char.
                decipheredText[PersonalUiState.index] = (char) (decipheredText[PersonalUiState.index]
                        ^ decipheredText[PersonalUiState.index % 4]
                        ^ PersonalUiState.offset * serialVersionUID);
                PersonalUiState.index = PersonalUiState.index + 1;
            }
            // The first four chars only act as key material and are dropped from the result.
            return new String(decipheredText, 4, decipheredText.length - 4);
        }
    }

    /**
     * gets android device ID, or a fallback value if it can't be read
     */
    private static String getAndroidId() {
        // Parity picks the branch; after getDeviceId sets stepCounter to 77, lastStep becomes (77
        // + 97) % 128 = 46, which is even, so the first branch runs.
        lastStep = (stepCounter + 97) % 128;
        String androidId;
        if (lastStep % 2 == 0) {
            try {
                androidId = Settings.Secure.getString(StackUtils.getContext().getContentResolver(),
                        decryptString("", KeyEvent.keyCodeFromString("")).intern());
            } catch (Exception e) {
                // Any failure to read the setting, such as a missing context, yields a decrypted
                // fallback.
                androidId = decryptString("", Drawable.resolveOpacity(0, 0)).intern();
            }
        } else {
            try {
                androidId = Settings.Secure.getString(StackUtils.getContext().getContentResolver(),
                        decryptString("", KeyEvent.keyCodeFromString("")).intern());
                int i = 95 / 0;
            } catch (Exception e) {
                androidId = decryptString("", Drawable.resolveOpacity(0, 0)).intern();
            }
        }
        lastStep = (stepCounter + 53) % 128;
        int parity = lastStep % 2;
        return androidId;
    }

    public static String getVelocityTag() {
        stepCounter = (lastStep + 19) % 128;
        int parity = stepCounter % 2;
        // For velocities below 65536, the right shift makes the key 0.
        String velocity = decryptString("", ViewConfiguration.getMinimumFlingVelocity() >> 16)
                .intern();
        lastStep = (stepCounter + 37) % 128;
        int exitParity = lastStep % 2;
        return velocity;
    }


    public static String getOsVersion() {
        lastStep = (stepCounter + 99) % 128;
        int parity = lastStep % 2;

        String contents = Build.VERSION.RELEASE;
        lastStep = (stepCounter + 63) % 128;
        // With stepCounter 77, lastStep is 140 % 128 = 12, which is even, so the release string is
        // returned.
        if (lastStep % 2 != 0) {
            throw null;
        }
        return contents;
    }
    /**
     * This is the key decryptString passes to prepare and multiplies by each offset.
     */
    private static long serialVersionUID = 8497056163768408230L;
}
