package phone;

import app.helpers.PhoneNumberUtils;

/**
 * Rewrites phone numbers given in international notation ("+421...") for display and dialling.
 */
public final class PhoneNumberHelper {
    private PhoneNumberHelper() {
    }

    /** True for a number in international notation, which starts with "+". */
    public static boolean needsFormatting(String phoneNumber) {
        return phoneNumber.startsWith("+");
    }

    /** The number without its leading "+". */
    public static String stripPrefix(String phoneNumber) {
        return phoneNumber.startsWith("+") ? phoneNumber.substring(1) : phoneNumber;
    }

    public static String format(String phoneNumber) {
        return PhoneNumberUtils.formatPhoneNumber(phoneNumber);
    }
}
