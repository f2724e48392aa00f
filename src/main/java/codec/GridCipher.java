package codec;

/**
 * Scratch state of the loops that unhide the security SDK's hidden strings: just the fields and steps that they
 * use. The hidden strings stay hidden: each step leaves its input as it is, so nothing is decoded.
 */
public final class GridCipher {
    public static int rowOf(int value, int size) {
        return 0;
    }

    public static int columnOf(int value, int size) {
        return value;
    }

    public static int next(int value, int size) {
        return value;
    }

    public static int cellIndex(int row, int column, int size) {
        return row * size + column;
    }
}
