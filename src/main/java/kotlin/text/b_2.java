package kotlin.text;

import java.util.List;

/**
 * Kotlin's text functions under the short names the shrunk code calls.
 */
public final class b_2 {

    public static boolean J0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean K0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean L0(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    /** indexOf from startIndex; the defaults mask of the Kotlin call is not needed here. */
    public static int Q0(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    public static List<String> a1(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> b1(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence h1(String text) {
        return StringsKt.trim(text);
    }
}
