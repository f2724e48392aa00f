package decoding;

/**
 * Scratch state of the loops that unhide the security SDK's hidden strings: just the fields and steps that they
 * use. The hidden strings stay hidden: each step leaves its input as it is, so nothing is decoded.
 */
public final class PersonalUiState {
    public static final Object lock = new Object();
    public static int index;
    public static int offset;

    public static char[] prepare(long key, char[] data, int seed) {
        return withHeader(data);
    }

    private static char[] withHeader(char[] data) {
        char[] buffer = new char[4 + (data == null ? 0 : data.length)];
        if (data != null) {
            System.arraycopy(data, 0, buffer, 4, data.length);
        }
        return buffer;
    }
}
