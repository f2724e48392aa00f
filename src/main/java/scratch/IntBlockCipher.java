package scratch;

/**
 * Scratch state of the loops that unhide the SDK's hidden strings: just the fields and steps that they use. The
 * hidden strings stay hidden: the steps leave their input as it is, so nothing is decoded.
 */
public final class IntBlockCipher {

    public static final Object lock = new Object();
    public static int index;
    public static int left;
    public static int right;

    private IntBlockCipher() {
    }

    public static int roundFunction(int half) {
        return half;
    }

    public static void toggleKeyOrder(int[] keys) {
    }
}
