package filters;

import java.util.regex.Pattern;

/**
 * As DecimalInputFilter, for whole amounts: digits only.
 */
public class IntegerInputFilter extends DecimalInputFilter {
    public IntegerInputFilter() {
        super(Pattern.compile("\\d*"));
    }
}
