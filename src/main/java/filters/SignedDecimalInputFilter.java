package filters;

import java.util.regex.Pattern;

/**
 * As DecimalInputFilter, with an optional sign in front.
 */
public class SignedDecimalInputFilter extends DecimalInputFilter {
    public SignedDecimalInputFilter() {
        super(Pattern.compile("[-+]?\\d*([.,]\\d{0,2})?"));
    }
}
