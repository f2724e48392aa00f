package kotlin.collections;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection functions under the short names the shrunk code calls.
 */
public final class c_2 {

    public static <T> boolean o0(Iterable<? extends T> elements, T element) {
        return CollectionsKt.contains(elements, element);
    }

    public static <T> T t0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T v0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T B0(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** The last count elements, in their order. */
    public static <T> List<T> P0(int count, List<? extends T> list) {
        return CollectionsKt.takeLast(list, count);
    }

    public static <T> Set<T> V0(Iterable<? extends T> elements) {
        return CollectionsKt.toMutableSet(elements);
    }

    public static <T> Set<T> W0(Iterable<? extends T> elements) {
        return CollectionsKt.toSet(elements);
    }

    /**
     * joinToString; bit 1 of defaults leaves the prefix empty, bit 2 the postfix, bit 5 the
     * transform unset.
     */
    public static <T> String z0(Iterable<? extends T> elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int defaults) {
        return CollectionsKt.joinToString(elements, separator,
                (defaults & 2) != 0 || prefix == null ? "" : prefix,
                (defaults & 4) != 0 || postfix == null ? "" : postfix,
                -1, "...", (defaults & 32) != 0 ? null : transform);
    }
}
