/*
 * Static regex helpers that pull matches and signed decimal amounts out of text, plus two small
 * value holders that extend the class.
 */
package fr.lordatix.activities.history;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class RegexUtils
{
    public static String findFirstMatch(String pattern, String input)
    {
        // Returns the first substring matching pattern anywhere in input, or null when nothing
        // matches. The pattern is compiled again on every call.
        Matcher matcher = Pattern.compile(pattern).matcher(input);
        String firstResult = null;
        if (matcher.find())
        {
            firstResult = matcher.group();
        }
        return firstResult;
    }

    public static String[] extractNumbers(String input)
    {
        List<String> foundNumbers = new LinkedList<>();
        // The pattern is an optional sign, then digits, then an optional comma with one or two
        // decimals. "-12,50 then +3" yields "-12,50" and "+3", while "1.5" yields "1" and "5", and
        // "12,345" yields "12,34" and "5".
        String pattern = "(-|\\+)?\\d+(,\\d{1,2})?";
        Matcher matcher = Pattern.compile(pattern).matcher(input);
        while (matcher.find())
        {
            String number = matcher.group();
            foundNumbers.add(number);
        }

        return foundNumbers.toArray(new String[0]);
    }

    public static boolean matches(String pattern, String text)
    {
        // Because this uses find, the result is true when any part of text matches, not only the
        // whole string.
        Matcher matcher = Pattern.compile(pattern).matcher(text);
        boolean result = false;
        if (matcher.find())
        {
            result = true;
        }
        return result;
    }

    public static Double parseSign(String string)
    {
        // Commas become dots so Double.parseDouble accepts the text. "-12,50" becomes -12.5 and
        // the result is -1.0, and "0" gives 0.0. Non-numeric text throws NumberFormatException.
        String replaced = string.replace(',', '.');
        double value = Double.parseDouble(replaced);
        return Math.signum(value);
    }

    public static final class AmountRange extends RegexUtils
    {
        public final String amount;

        public final String rate;

        public AmountRange(String amount, String rate)
        {
            // Both values are stored with dots in place of commas, and a null argument throws.
            this.amount = amount.replace(',', '.');
            this.rate = rate.replace(',', '.');
        }
    }

    public static final class ParsedMatch extends RegexUtils
    {
        public String text;

        public boolean hasSign = false;

        public boolean hasDecimal = false;
    }
}
