package app.helpers;

import androidx.activity.r_2;

import config.AppConfig;

import fr.lordatix.core.utils.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;

/**
 * Shared amount formatting utility.
 */
public final class AmountFormatter {

    public static final RoundingMode ROUNDING_MODE = RoundingMode.HALF_UP;

    /**
     * Formats a BigDecimal with 2 decimal places.
     */
    public static String formatDecimal(BigDecimal value) {
        return formatAmount(value, 2, "");
    }

    /**
     * Formats a BigDecimal with 2 decimal places and appends the suffix after a space.
     */
    public static String formatWithSuffix(BigDecimal value, String suffix) {
        return formatAmount(value, 2, " " + suffix);
    }

    /**
     * Formats a signed transaction amount with 2 decimal places.
     * - Positive values get a "+" prefix.
     * - The currency symbol is appended as given.
     *
     * @param value          The amount to format
     * @param currencySymbol The suffix to append
     */
    public static String formatTransactionAmount(BigDecimal value, String currencySymbol) {
        final int fractionDigits = 2;

        // Only values strictly above zero get "+". Negatives carry the formatter's own minus sign.
        // The suffix is appended with no space.
        if (value.compareTo(BigDecimal.ZERO) > 0) {
            return "+" + formatAmount(value, fractionDigits, currencySymbol);
        } else {
            return formatAmount(value, fractionDigits, currencySymbol);
        }
    }

    /**
     * A null amount gives "" even when a suffix is given. The fraction digit count is forced
     * exactly, and NumberFormat rounds HALF_EVEN rather than ROUNDING_MODE. For example, 2.345
     * prints as 2.34 and 2.355 as 2.36, using the locale's separators.
     */
    public static String formatAmount(BigDecimal amount, int decimalPlaces, String suffix) {
        if (amount == null) return "";
        AppConfig.getInstance();
        NumberFormat format = NumberFormat.getInstance(
                AppConfig.locale
        );
        format.setMinimumFractionDigits(decimalPlaces);
        format.setMaximumFractionDigits(decimalPlaces);
        return format.format(amount) + suffix;
    }

    /**
     * Rounds a BigDecimal to 2 decimal places using HALF_UP rounding.
     */
    public static BigDecimal round2(BigDecimal value) {
        return value.setScale(2, ROUNDING_MODE);
    }

    /**
     * Strips trailing ",00" from a formatted currency string.
     */
    public static String stripTrailingZeros(String formatted) {
        // Only a literal ",00" ending is removed, so "12,00" becomes "12" but "12.00" is left
        // unchanged.
        if (formatted.endsWith(",00")) {
            return formatted.substring(0, formatted.length() - 3);
        }
        return formatted;
    }

    /**
     * Formats a BigDecimal amount with 2 decimal places.
     */
    public static String formatCurrency(BigDecimal amount) {
        return formatAmount(amount, 2, "");
    }

    /**
     * Formats an optional amount with an optional currency suffix.
     * Returns empty string if amount is null.
     *
     * @param amount         The amount to format
     * @param currencySymbol The currency symbol, appended after a space unless empty
     * @param keepPrecision  If true, shows 2 decimal places; if false, 0
     * @return The formatted amount string, or empty string if amount is null
     */
    public static String formatOptionalAmount(BigDecimal amount, String currencySymbol, boolean keepPrecision) {
        // With precision off, 0 digits are shown under HALF_EVEN, so 12.5 shows 12 and 13.5 shows
        // 14.
        int format = keepPrecision ? 2 : 0;
        String currencySuffix = !"".equals(currencySymbol) ? r_2.d(" ", currencySymbol) : "";
        return formatAmount(amount, format, currencySuffix);
    }

    /**
     * The amount in the text as it is typed: no grouping, a comma before its two decimals (no
     * decimals when decimalAllowed is false); "" when the text holds no amount.
     */
    public static String formatForEditing(CharSequence text, boolean decimalAllowed) {
        BigDecimal amount = parseDecimal(text.toString());
        if (amount == null) {
            return "";
        }
        return amount.setScale(decimalAllowed ? 2 : 0, ROUNDING_MODE).toPlainString().replace('.', ',');
    }

    /**
     * Parses a localized decimal string to BigDecimal.
     * Handles locale-specific separators (e.g., comma as decimal separator).
     *
     * @param text The localized decimal string to parse
     * @return The parsed BigDecimal, or null if parsing fails
     */
    public static BigDecimal parseDecimal(String text) {
        if (Utils.isEmpty(text)) {
            return null;
        }

        try {
            AppConfig.getInstance();
            NumberFormat format = NumberFormat.getInstance(
                    AppConfig.locale
            );
            // Remove whitespace
            String cleaned = text.toString().replaceAll("\\s", "");
            // parse() reads the leading number and ignores the rest, so "12abc" yields 12. Only
            // text that starts with no number reaches the catch and returns null.
            Number number = format.parse(cleaned);
            // The value passes through double. Precision beyond double is lost and the input scale
            // is not kept: "10,50" becomes 10.5.
            return BigDecimal.valueOf(number.doubleValue());
        } catch (Exception e) {
            return null;
        }
    }
}
