package textutil;

/**
 * Counts how often a piece of text occurs in a character sequence.
 */
public final class CharCounter {
    private CharCounter() {
    }

    /**
     * Occurrences of {@code part} in {@code text}, not overlapping.
     */
    public static int count(CharSequence text, String part) {
        String value = text.toString();
        int count = 0;
        for (int index = value.indexOf(part); index >= 0; index = value.indexOf(part, index + part.length())) {
            count++;
        }
        return count;
    }
}
