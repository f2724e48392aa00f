package scratch;

/**
 * Scratch state of the loops that unhide the SDK's hidden strings: just the fields that they use. The hidden
 * strings stay hidden; nothing here decodes.
 */
public final class CharArrayTransform {

    public static final Object lock = new Object();
    public static int index;

    private CharArrayTransform() {
    }
}
