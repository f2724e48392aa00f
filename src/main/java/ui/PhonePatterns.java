/*
 * Precompiled patterns for ten-digit trunk numbers that start with 0 and nine-digit local numbers
 * that do not.
 */
package ui;

import java.util.regex.Pattern;

public final class PhonePatterns {

    public static final Pattern trunkPhonePattern;
    public static final Pattern localPhonePattern;

    static {
        // The lookahead rejects a leading 0. For example, "612345678" matches the local pattern,
        // and "0612345678" matches only the trunk pattern.
        localPhonePattern = Pattern.compile("^((?!(0))[0-9]{9})$");
        trunkPhonePattern = Pattern.compile("^(0[0-9]{9})$");
        // compiled, but the result is not kept
        Pattern.compile("^\\+?+0?+[0-9]{9,15}$");
    }
}
