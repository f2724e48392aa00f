package decoder;

/**
 * Scratch state of the loops that unhide the security SDK's hidden strings: just the fields and steps that they
 * use. The hidden strings stay hidden: each step leaves its input as it is, so nothing is decoded.
 */
public final class ChainState {
    public static final Object lock = new Object();
    public static int count;
    public static byte key;
    public static int position;
    public static char current;
    public static char previous;
}
