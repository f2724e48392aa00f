package bankserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.Locale;

/** Reads the dates the app sends: ISO text, epoch milliseconds, or Gson's default US format. */
final class Dates {
    private static final ZoneId PARIS = ZoneId.of("Europe/Paris");

    private Dates() {
    }

    static LocalDate parse(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        String value = text.replace('\u202f', ' ').trim();
        if (value.matches("-?\\d{9,}")) {
            return new Date(Long.parseLong(value)).toInstant().atZone(PARIS).toLocalDate();
        }
        if (value.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            return value.length() > 10 && value.matches(".*([+-]\\d{2}:?\\d{2}|Z)$")
                    ? OffsetDateTime.parse(value).atZoneSameInstant(PARIS).toLocalDate()
                    : LocalDate.parse(value.substring(0, 10));
        }
        for (String pattern : new String[]{"MMM d, yyyy, h:mm:ss a", "MMM d, yyyy h:mm:ss a", "dd/MM/yyyy"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(value).toInstant().atZone(PARIS).toLocalDate();
            } catch (ParseException e) {
                // try the next form
            }
        }
        throw BankError.refuse("ErrorInvalidDate", "Unreadable date " + text);
    }
}
