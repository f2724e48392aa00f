/*
 * Static logging entry points that each forward one call to Timber, which passes it to every
 * planted tree; with no tree planted, nothing is logged.
 */
package zy;

import timber.log.Timber;

/**
 * Timber's logging under the short names the shrunk code calls: {@link #a} is the tree that
 * hands every call on to the planted trees.
 */
public final class a_2 {

    public static final b_2 a = new b_2();

    /**
     * Same as the nested class's c: the throwable at error level, with no message.
     */
    public static void a(Throwable t) {
        Timber.e(t);
    }

    /**
     * Levels by method: a is debug; f and k are info; l, m, p and q are warning; b, c, d and n are
     * error. Timber fills the message's format specifiers from args.
     */
    public static final class b_2 {

        public void a(String message, Object... args) {
            Timber.d(message, args);
        }

        public void b(String message, Object... args) {
            Timber.e(message, args);
        }

        public void c(Throwable t) {
            Timber.e(t);
        }

        public void d(Throwable t, String message, Object... args) {
            Timber.e(t, message, args);
        }

        public void f(String message, Object... args) {
            Timber.i(message, args);
        }

        public void k(String message, Object... args) {
            Timber.i(message, args);
        }

        public void l(Throwable t) {
            Timber.w(t);
        }

        public void m(String message, Object... args) {
            Timber.w(message, args);
        }

        public void n(Throwable t, String message, Object... args) {
            Timber.e(t, message, args);
        }

        public void p(String message, Object... args) {
            Timber.w(message, args);
        }

        public void q(Throwable t, String message, Object... args) {
            Timber.w(t, message, args);
        }
    }
}
