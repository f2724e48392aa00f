package scratch;

/**
 * Scratch state of the loops that unhide the SDK's hidden strings: just the fields that they use. The hidden
 * strings stay hidden; nothing here decodes.
 */
public final class PairDecodeState {

    public static final Object lock = new Object();
    public static int index;
    public static char first;
    public static char second;
    public static int firstQuot;
    public static int firstRem;
    public static int secondQuot;
    public static int secondRem;

    private PairDecodeState() {
    }
}
