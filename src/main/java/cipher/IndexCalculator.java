package cipher;

import com.core.support.info;

/**
 * Scratch state of the loops that unhide the security SDK's hidden strings: just the fields and steps that they
 * use. The hidden strings stay hidden: each step leaves its input as it is, so nothing is decoded.
 */
public final class IndexCalculator {
    /** The first character's own place in the table, as it stands. */
    public static int sameColumnIndex(info first, info second, char width, char rowWidth, info third, info fourth,
            char columnWidth, char tableWidth, info fifth, char size, info sixth) {
        return first.firstRow * width + first.firstColumn;
    }
}
