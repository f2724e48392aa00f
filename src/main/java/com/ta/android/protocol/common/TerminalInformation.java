/*
 * Holds device and app details that Gson writes under snake_case keys, and builds a signature
 * string from four of them. Every getter, setter and toStringForSignature also advances two static
 * counters, offsetValue and latestCalculationResult, which all instances share. Each new counter
 * value is a non-negative sum taken modulo 128, so it stays in 0..127. Several accessors throw
 * depending on a counter's parity, so whether a call returns depends on every accessor call made
 * before it. toStringForSignature decodes a format template through decodeEncryption and fills it
 * from the stored fields.
 */
package com.ta.android.protocol.common;

import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;
import scratch.CharPairDecryptor;

public class TerminalInformation {
    // Counters stepped on every accessor call; some parities throw.
    private static int offsetValue = 1;
    /**
     * Starts at 0; it is read by the accessors that base their first step on it rather than on
     * offsetValue.
     */
    private static int latestCalculationResult;
    /**
     * Key characters for decodeEncryption: secretKeyCharacterFour and Two adjust the second char
     * of each pair, Three and One the first.
     */
    private static char secretKeyCharacterOne = '\u073c';
    private static char secretKeyCharacterThree = '\u7853';
    private static char secretKeyCharacterFour = '\u87d2';
    private static char secretKeyCharacterTwo = '\u5ca3';

    // Reverses a TEA-style cipher over character pairs and keeps the first i characters.
    private static String decodeEncryption(String input, int i) {
        char[] charInput = input != null ? input.toCharArray() : null;
        // The lock guards CharPairDecryptor.index, a static cursor; without it, concurrent decodes
        // would advance each other's position.
        synchronized (CharPairDecryptor.lock) {
            char[] result = new char[charInput.length];
            CharPairDecryptor.index = 0;
            char[] pair = new char[2];
            int sum = 0;

            // Each step reads index and index+1, so the input length must be even.
            while (CharPairDecryptor.index < charInput.length) {
                pair[0] = charInput[CharPairDecryptor.index];
                pair[1] = charInput[CharPairDecryptor.index + 1];
                // The round sum restarts for every pair and drops by 40503 per round, e.g. 58224,
                // then 17721 after the first round; the char casts below keep each result in 16
                // bits.
                sum = 58224;

                for (int i2 = 0; i2 < 16; i2++) {
                    // The second char is undone before the first, the reverse of the order in
                    // which an encryption round would apply them.
                    pair[1] = (char) (pair[1] - ((((pair[0] << 4) + secretKeyCharacterFour) ^ (pair[0] + sum)) ^ ((pair[0] >>> 5) + secretKeyCharacterTwo)));
                    pair[0] = (char) (pair[0] - ((((pair[1] << 4) + secretKeyCharacterThree) ^ (pair[1] + sum)) ^ ((pair[1] >>> 5) + secretKeyCharacterOne)));
                    sum -= 40503;
                }
                result[CharPairDecryptor.index] = pair[0];
                result[CharPairDecryptor.index + 1] = pair[1];
                CharPairDecryptor.index += 2;
            }
            // Only the first i decoded chars are kept, so i may not exceed the input length.
            return new String(result, 0, i);
        }
    }

    @SerializedName("app_ident")
    private String appIdent;
    @SerializedName("app_name")
    private String appName;
    @SerializedName("app_version")
    private String appVersion;
    @SerializedName("device_model")
    private String deviceModel;
    @SerializedName("locale")
    private String locale;

    /**
     * The OS fields go out under the platform_name and platform_version keys.
     */
    @SerializedName("platform_name")
    private String osName;
    @SerializedName("platform_version")
    private String osVersion;
    @SerializedName("random_id")
    private String randomId;
    @SerializedName("sdk_version")
    private String sdkVersion;
    @SerializedName("udid")
    private String udid;

    /**
     * From the initial offsetValue of 1, latestCalculationResult becomes 42 and offsetValue
     * becomes 55; the parity results are not used.
     */
    public String getAppIdent() {
        int sum = offsetValue + 41;
        int offset = latestCalculationResult = sum % 128;
        int result = sum % 2;
        String ret = this.appIdent;
        int sum2 = offset + 13;
        offsetValue = sum2 % 128;
        int result2 = sum2 % 2;
        return ret;
    }

    /**
     * Chains from latestCalculationResult: starting at 0, offsetValue becomes 63, then
     * latestCalculationResult becomes 72.
     */
    public String getAppName() {
        int sum = latestCalculationResult + 63;
        int offset = offsetValue = sum % 128;
        int result = sum % 2;
        String ret = this.appName;
        int sum2 = offset + 9;
        latestCalculationResult = sum2 % 128;
        int result2 = sum2 % 2;
        return ret;
    }

    /**
     * Throws NullPointerException when offsetValue is even, because offsetValue+93 is then odd;
     * from the initial 1 the sum is 94 and the field is returned.
     */
    public String getAppVersion() {
        int sum = offsetValue + 93;
        latestCalculationResult = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return appVersion;
    }

    /**
     * Throws NullPointerException whenever offsetValue is even, since offsetValue+5 is then odd.
     */
    public String getDeviceModel() {
        int sum = offsetValue + 5;
        latestCalculationResult = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return deviceModel;
    }

    /**
     * Starting at latestCalculationResult 0, offsetValue becomes 93, then latestCalculationResult
     * becomes 98.
     */
    public String getLocale() {
        int sum = latestCalculationResult + 93;
        int offset = offsetValue = sum % 128;
        int result = sum % 2;
        String ret = this.locale;
        int sum2 = offset + 5;
        latestCalculationResult = sum2 % 128;
        int result2 = sum2 % 2;
        return ret;
    }

    /**
     * Both sums use the original offsetValue, so the second write to latestCalculationResult
     * replaces the first and offsetValue is left unchanged.
     */
    public String getOsName() {
        int current = offsetValue;
        int sum = current + 99;
        latestCalculationResult = sum % 128;
        int result = sum % 2;
        String ret = this.osName;
        int sum2 = current + 17;
        latestCalculationResult = sum2 % 128;
        int result2 = sum2 % 2;
        return ret;
    }

    /**
     * When latestCalculationResult is odd, the sum is even and the division by zero throws
     * ArithmeticException before any return; from 0, offsetValue becomes 97 and
     * latestCalculationResult becomes 78.
     */
    public String getOsVersion() {
        int sum = latestCalculationResult + 97;
        int offset = sum % 128;
        offsetValue = offset;
        String ret;
        if (sum % 2 == 0) {
            ret = this.osVersion;
            int trap = 6 / 0;
        } else {
            ret = this.osVersion;
        }
        offset += 109;
        latestCalculationResult = offset % 128;
        int result = offset % 2;
        return ret;
    }

    /**
     * sum2 has the same parity as offsetValue, so this throws when offsetValue is even; from 1,
     * latestCalculationResult becomes 82, sum2 is 197 and offsetValue becomes 69.
     */
    public String getRandomId() {
        int sum = offsetValue + 81;
        int offset = latestCalculationResult = sum % 128;
        int result = sum % 2;
        String ret = this.randomId;
        int sum2 = offset + 115;
        offsetValue = sum2 % 128;
        if (sum2 % 2 == 0) {
            throw null;
        }
        return ret;
    }

    /**
     * Throws NullPointerException when offsetValue is even.
     */
    public String getSdkVersion() {
        int sum = offsetValue + 87;
        latestCalculationResult = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return sdkVersion;
    }

    /**
     * From offsetValue 1, latestCalculationResult becomes 66 and offsetValue becomes 121.
     */
    public String getUdid() {
        int sum = offsetValue + 65;
        int offset = latestCalculationResult = sum % 128;
        int result = sum % 2;
        String ret = this.udid;
        int sum2 = offset + 55;
        offsetValue = sum2 % 128;
        int result2 = sum2 % 2;
        return ret;
    }

    /**
     * The field is stored before the parity check, so it is set even when the call throws, which
     * happens when latestCalculationResult is odd; from 0, offsetValue becomes 119 and
     * latestCalculationResult becomes 26.
     */
    public void setAppIdent(String appIdent) {
        int sum = latestCalculationResult + 119;
        int offset = sum % 128;
        offsetValue = offset;
        int result = sum % 2;
        this.appIdent = appIdent;
        if (result == 0) {
            throw null;
        }
        offset += 35;
        latestCalculationResult = offset % 128;
        int result2 = offset % 2;
    }

    /**
     * sum2 has the parity of latestCalculationResult, so after storing the name this throws when
     * that counter is odd; from 0 it ends at 92 without throwing.
     */
    public void setAppName(String appName) {
        int sum = latestCalculationResult + 33;
        int offset = offsetValue = sum % 128;
        int result = sum % 2;
        this.appName = appName;
        int sum2 = offset + 59;
        latestCalculationResult = sum2 % 128;
        if (sum2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Has no throwing path; it only chains offsetValue through latestCalculationResult and back.
     */
    public void setAppVersion(String appVersion) {
        int sum = offsetValue + 17;
        int offset = latestCalculationResult = sum % 128;
        int result = sum % 2;
        this.appVersion = appVersion;
        int sum2 = offset + 13;
        offsetValue = sum2 % 128;
        int result2 = sum2 % 2;
    }

    /**
     * After the store, the division throws ArithmeticException when offsetValue is even.
     */
    public void setDeviceModel(String deviceModel) {
        int sum = offsetValue + 63;
        latestCalculationResult = sum % 128;
        int result = sum % 2;
        this.deviceModel = deviceModel;
        if (result != 0) {
            int trap = 84 / 0;
        }
    }

    /**
     * Throws NullPointerException after the store when offsetValue is even.
     */
    public void setLocale(String locale) {
        int sum = offsetValue + 115;
        latestCalculationResult = sum % 128;
        int result = sum % 2;
        this.locale = locale;
        if (result != 0) {
            throw null;
        }
    }

    /**
     * When offsetValue is odd the call completes, and offsetValue becomes (offsetValue+49+113) mod
     * 128.
     */
    public void setOsName(String osName) {
        int sum = offsetValue + 49;
        int offset = sum % 128;
        latestCalculationResult = offset;
        int result = sum % 2;
        this.osName = osName;
        if (result != 0) {
            throw null;
        }
        offset += 113;
        offsetValue = offset % 128;
        int result2 = offset % 2;
    }

    /**
     * Never throws; from latestCalculationResult 0, offsetValue becomes 103 and
     * latestCalculationResult becomes 60.
     */
    public void setOsVersion(String osVersion) {
        int sum = latestCalculationResult + 103;
        int offset = offsetValue = sum % 128;
        int result = sum % 2;
        this.osVersion = osVersion;
        int sum2 = offset + 85;
        latestCalculationResult = sum2 % 128;
        int result2 = sum2 % 2;
    }

    /**
     * Throws ArithmeticException after the store when latestCalculationResult is odd.
     */
    public void setRandomId(String randomId) {
        int sum = latestCalculationResult + 59;
        offsetValue = sum % 128;
        int result = sum % 2;
        this.randomId = randomId;
        if (result == 0) {
            int trap = 69 / 0;
        }
    }

    /**
     * sum2 has the parity of latestCalculationResult, so this throws after the store when that
     * counter is odd.
     */
    public void setSdkVersion(String sdkVersion) {
        int sum = latestCalculationResult + 93;
        int offset = offsetValue = sum % 128;
        int result = sum % 2;
        this.sdkVersion = sdkVersion;
        int sum2 = offset + 55;
        latestCalculationResult = sum2 % 128;
        if (sum2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Throws when latestCalculationResult is odd; otherwise offsetValue is overwritten with
     * (current+15) mod 128, discarding the first write.
     */
    public void setUdid(String udid) {
        int current = latestCalculationResult;
        int sum = current + 39;
        offsetValue = sum % 128;
        int result = sum % 2;
        this.udid = udid;
        if (result == 0) {
            throw null;
        }
        current += 15;
        offsetValue = current % 128;
        int result2 = current % 2;
    }

    public String toStringForSignature() {
        int sum = offsetValue + 81;
        latestCalculationResult = sum % 128;
        int result = sum % 2;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The decoded template length is 67 minus the sign of the zoom-controls timeout, e.g. 66
        // for a positive timeout, 67 for zero and 68 for negative; it is filled with udid,
        // randomId, appName and appIdent in that order.
        String ret = String.format(decodeEncryption("", 67 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(), this.udid, this.randomId, this.appName, this.appIdent);
        // This sum starts from offsetValue, so it replaces the latestCalculationResult written at
        // the top of the method.
        int sum2 = offsetValue + 63;
        latestCalculationResult = sum2 % 128;
        int result2 = sum2 % 2;
        return ret;
    }
}
