package kotlin.collections;

import java.util.Map;

/**
 * Kotlin's map functions under the short names the shrunk code calls.
 */
public final class d_2 {

    public static <K, V> Map<K, V> l0() {
        return MapsKt.emptyMap();
    }
}
