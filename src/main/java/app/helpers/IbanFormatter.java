/*
 * Formats and checks IBAN strings. formatIban removes whitespace, upper-cases the text and groups
 * it into blocks of four. isValidIban checks the shape with a regex, then applies the mod-97 check
 * digit test.
 */
package app.helpers;

import fr.lordatix.core.utils.Utils;

import java.math.BigInteger;
import java.util.regex.Pattern;

public final class IbanFormatter {

    public static final BigInteger MODULUS_97 = new BigInteger("97");

    /** Groups the IBAN in blocks of four characters when its length is between 15 and 34. */
    public static String formatIban(String iban) {
        if (iban == null) return "";

        String clean = Utils.removeWhitespace(iban).toUpperCase();
        int len = clean.length();
        // Text of any other length is still returned without whitespace and in upper case, but it
        // is not grouped.
        if (len < 15 || len > 34) return clean;

        // Each group of four gets a space after it, so a length that is a multiple of four ends
        // with a space. For example, "ABCD1234EFGH5678" becomes "ABCD 1234 EFGH 5678 ".
        return Pattern.compile("(.{4})", Pattern.DOTALL).matcher(clean).replaceAll("$1 ");
    }

    /**
     * A null argument throws NullPointerException. Spaces and hyphens are dropped before checking.
     */
    public static boolean isValidIban(String iban) {
        String clean = iban.toUpperCase().replace(" ", "").replace("-", "");

        // Two letters followed by at least 12 letters or digits, so the shortest accepted input
        // has 14 characters.
        if (!clean.matches("^[A-Z]{2}[A-Z0-9]{12,}$")) {
            return false;
        }

        // Move first 4 chars to end
        String rearranged = clean.substring(4) + clean.substring(0, 4);

        // Convert letters to digits (A=10, B=11, ..., Z=35)
        StringBuilder numericStr = new StringBuilder(rearranged);
        for (int i = 0; i < numericStr.length(); i++) {
            char c = numericStr.charAt(i);
            if (Character.isUpperCase(c)) {
                int value = Character.getNumericValue(c);
                // The digits written in are never upper-case letters, so moving i forward by one
                // only skips over digits.
                numericStr.replace(i, i + 1, String.valueOf(value));
            }
        }

        BigInteger numeric = new BigInteger(numericStr.toString());
        // The mod-97 test from ISO 13616: a valid IBAN leaves a remainder of exactly 1.
        return numeric.mod(MODULUS_97).intValue() == 1;
    }
}
