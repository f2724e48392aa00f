package pl.droidsonroids.gif;

/**
 * Order must stay in step with the index reads in f_2.b_2.
 */
public final class i_2 {
    // Attributes read by f_2.b_2: a boolean at index 0 and an int at index 1.
    public static final int[] a = {2130969061, 2130969279};
}
