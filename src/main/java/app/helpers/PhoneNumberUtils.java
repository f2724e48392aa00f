package app.helpers;

import androidx.annotation.NonNull;

import fr.lordatix.core.utils.Utils;

import java.util.regex.Pattern;

/**
 * Phone number formatting, validation and normalization.
 */
public final class PhoneNumberUtils {

    /** Computed formatted string for display: "+33X XX XX XX XX" */
    public static String formatPhoneNumber(String phoneNumber) {
        if (phoneNumber == null) return "";

        String digitsOnly = phoneNumber.replaceAll("\\D", "");
        // Under 9 digits, the input is returned unchanged, which keeps normalizePhone from
        // throwing. Example: "06 12 34 56 78" becomes "33612345678" and then "+33 6 12 34 56 78".
        if (digitsOnly.length() < 9) return phoneNumber;

        String normalized = normalizePhone(phoneNumber);
        int len = normalized.length();

        return String.format("+%s %s %s %s %s %s",
                normalized.substring(0, len - 9),
                normalized.charAt(len - 9),
                normalized.substring(len - 8, len - 6),
                normalized.substring(len - 6, len - 4),
                normalized.substring(len - 4, len - 2),
                normalized.substring(len - 2));
    }

    /** Validates a phone number: optional "+" followed by 9 to 15 digits, spaces ignored. */
    public static boolean isValidPhone(String phone) {
        if (Utils.isEmpty(phone)) return false;

        Pattern pattern = Pattern.compile("^\\+?\\d{9,15}$");
        // Only spaces are removed, so dashes, dots or parentheses make validation fail.
        return pattern.matcher(phone.replace(" ", "")).matches();
    }

    /**
     * Normalizes a phone number:
     * - Strip non-digits
     * - Minimum 9 digits required
     * - Strip leading "0" if 10 digits
     * - Strip leading "00"
     * - Strip leading "+"
     * - Prepend "33" if exactly 9 digits
     */
    @NonNull
    public static String normalizePhone(@NonNull String phoneNumber) throws UnsupportedOperationException {
        String digitsOnly = phoneNumber.replaceAll("\\D", "");
        // Throws the unchecked UnsupportedOperationException. Callers must check the digit count
        // first or catch it.
        if (digitsOnly.replaceAll("\\D", "").length() < 9) {
            throw new UnsupportedOperationException("Phone number must have at least 9 digits");
        } else {
            // Order matters. A 10-digit leading-0 number is stripped first. So "0033612345678" (13
            // digits) loses "00" and gives "33612345678", while "0012345678" loses one 0, becomes
            // 9 digits and gets "33" prefixed.
            if (digitsOnly.length() == 10 && digitsOnly.charAt(0) == '0') {
                digitsOnly = digitsOnly.substring(1);
            }

            if (digitsOnly.startsWith("00")) {
                digitsOnly = digitsOnly.substring(2);
            }

            if (digitsOnly.startsWith("+")) {
                digitsOnly = digitsOnly.substring(1);
            }

            digitsOnly = digitsOnly.length() == 9 ? "33".concat(digitsOnly) : digitsOnly;

            return digitsOnly;
        }

    }
}
