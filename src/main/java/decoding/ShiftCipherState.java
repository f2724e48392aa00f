package decoding;

/**
 * Scratch state of the loops that unhide the security SDK's hidden strings: just the fields and steps that they
 * use. The hidden strings stay hidden: each step leaves its input as it is, so nothing is decoded.
 */
public final class ShiftCipherState {
    public static final Object lock = new Object();
    public static int index;
    public static int rotation;
    public static char current;
}
