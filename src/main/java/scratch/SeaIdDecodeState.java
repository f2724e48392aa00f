package scratch;

/**
 * Scratch state of the loops that unhide the SDK's hidden strings: just the fields that they use. The hidden
 * strings stay hidden; nothing here decodes.
 */
public final class SeaIdDecodeState {

    public static final Object lock = new Object();
    public static int position;
    public static int counter;
    public static int key;
    public static int xorKey;
    public static char current;
    public static char previous;

    private SeaIdDecodeState() {
    }
}
