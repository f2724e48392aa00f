/*
 * Compiles shared Kotlin Regex patterns once, at class initialization, for form checks. They cover
 * an expiry month and two-digit suffix, a single letter, an allowed-character set, a password
 * composition rule and a length range.
 */
package app.validation;

import kotlin.text.Regex;

public final class ValidationPatterns {
    public static final Regex alphanumericPattern;
    public static final Regex expiryDatePattern;
    public static final Regex letterPattern;
    public static final Regex lengthPattern;
    public static final Regex passwordPattern;

    static {
        // The month must be 01 to 12 with a leading zero, followed by a slash and exactly two
        // digits. A month of 13 or a bare 1 fails.
        Regex regex = new Regex("^(1[0-2]|0[1-9])/[0-9]{2}$");
        expiryDatePattern = regex;
        // Not anchored and only one character long. A whole-string match accepts a single ASCII
        // letter, while a search finds a letter anywhere.
        Regex regex2 = new Regex("[a-zA-Z]");
        letterPattern = regex2;
        // Accepts ASCII letters, digits, underscore and hyphen. The * also lets the empty string
        // match.
        Regex regex3 = new Regex("^[0-9a-zA-Z_-]*$");
        alphanumericPattern = regex3;
        // The lookahead alternatives require at least three of four classes: lowercase, uppercase,
        // digit, and a set of accented letters, space and listed symbols. The trailing class
        // limits every character to digits, ASCII letters and that set. For example, abcDEF12
        // matches and abcdefgh fails. Length is not limited here.
        Regex regex4 = new Regex("^(((?=.*[a-z])(?=.*[A-Z])(?=.*\\d))|((?=.*[a-z])(?=.*[A-Z])(?=.*[\u00c0\u00e0\u00c2\u00e2\u00c6\u00e6\u00c7\u00e7\u00c9\u00e9\u00c8\u00e8\u00ca\u00ea\u00cb\u00eb\u00ce\u00ee\u00cf\u00ef\u00d4\u00f4\u0152\u0153\u00d9\u00f9\u00db\u00fb\u00dc\u00fc\u0178\u00ff !@#$^*()+\\-=`\\[\\]{};:,./?_]))|((?=.*[a-z])(?=.*\\d)(?=.*[\u00c0\u00e0\u00c2\u00e2\u00c6\u00e6\u00c7\u00e7\u00c9\u00e9\u00c8\u00e8\u00ca\u00ea\u00cb\u00eb\u00ce\u00ee\u00cf\u00ef\u00d4\u00f4\u0152\u0153\u00d9\u00f9\u00db\u00fb\u00dc\u00fc\u0178\u00ff !@#$^*()+\\-=`\\[\\]{};:,./?_]))|((?=.*[A-Z])(?=.*\\d)(?=.*[\u00c0\u00e0\u00c2\u00e2\u00c6\u00e6\u00c7\u00e7\u00c9\u00e9\u00c8\u00e8\u00ca\u00ea\u00cb\u00eb\u00ce\u00ee\u00cf\u00ef\u00d4\u00f4\u0152\u0153\u00d9\u00f9\u00db\u00fb\u00dc\u00fc\u0178\u00ff !@#$^*()+\\-=`\\[\\]{};:,./?_]))|((?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[\u00c0\u00e0\u00c2\u00e2\u00c6\u00e6\u00c7\u00e7\u00c9\u00e9\u00c8\u00e8\u00ca\u00ea\u00cb\u00eb\u00ce\u00ee\u00cf\u00ef\u00d4\u00f4\u0152\u0153\u00d9\u00f9\u00db\u00fb\u00dc\u00fc\u0178\u00ff !@#$^*()+\\-=`\\[\\]{};:,./?_])))[\\da-zA-Z\u00c0\u00e0\u00c2\u00e2\u00c6\u00e6\u00c7\u00e7\u00c9\u00e9\u00c8\u00e8\u00ca\u00ea\u00cb\u00eb\u00ce\u00ee\u00cf\u00ef\u00d4\u00f4\u0152\u0153\u00d9\u00f9\u00db\u00fb\u00dc\u00fc\u0178\u00ff !@#$^*()+\\-=`\\[\\]{};:,./?_]*$");
        passwordPattern = regex4;
        // Matches 8 to 20 characters other than line terminators, which . skips by default.
        Regex regex5 = new Regex("^.{8,20}$");
        lengthPattern = regex5;
    }
}
