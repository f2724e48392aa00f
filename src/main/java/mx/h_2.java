package mx;

import kotlin.text.StringsKt;

/**
 * Kotlin's string tests under the short names the shrunk code calls.
 */
public final class h_2 {

    public static boolean A0(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    /** Equality that ignores case, false when either is null and the other is not. */
    public static boolean B0(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static boolean C0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean I0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
