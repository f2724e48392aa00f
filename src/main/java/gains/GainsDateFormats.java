/*
 * Shared French-locale formatters, one for abbreviated month names and one for full month-and-year
 * labels.
 */
package gains;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class GainsDateFormats {

    public static final SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.FRANCE);

    public static final SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMMM yyyy", Locale.FRANCE);
}
