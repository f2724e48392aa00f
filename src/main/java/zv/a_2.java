package zv;

import timber.log.Timber;

/**
 * Timber's logging under the short names the shrunk code calls: {@link #a} is the tree that
 * hands calls on to the planted trees.
 */
public final class a_2 {

    public static final Tree a = new Tree();

    public static void h(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public static void p(Throwable t, String message, Object... args) {
        Timber.w(t, message, args);
    }

    public static final class Tree {

        public void d(Throwable t) {
            Timber.e(t);
        }
    }
}
