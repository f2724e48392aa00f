package joining;

import java.util.List;
import java.util.StringJoiner;

/**
 * Joins a list's values, in order, with a separator, after a prefix and before a suffix.
 */
public final class ListJoiner {
    public final Delimiter separator;
    public final Delimiter prefix;
    public final String suffix;

    public ListJoiner(Delimiter separator, Delimiter prefix, String suffix) {
        this.separator = separator;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    public String join(List<?> values) {
        StringJoiner joiner = new StringJoiner(separator.value, prefix.value, suffix);
        for (Object value : values) {
            joiner.add(String.valueOf(value));
        }
        return joiner.toString();
    }
}
