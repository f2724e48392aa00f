package scratch;

/**
 * Scratch state of the loops that unhide the SDK's hidden strings: just the fields and steps that they use. The
 * hidden strings stay hidden: each step only puts the four-character header, blank, in front of its input, so
 * nothing is decoded.
 */
public final class StringDecoder {

    public static final Object lock = new Object();
    public static final Object LOCK = lock;
    public static int index;
    public static int offset;
    public static int position;

    private StringDecoder() {
    }

    public static char[] decode(long key, char[] data, int seed) {
        return withHeader(data);
    }

    public static char[] transform(long key, char[] data, int length) {
        return withHeader(data);
    }

    public static char[] prepareBuffer(long key, char[] data, int seed) {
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
