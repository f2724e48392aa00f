/*
 * Static forwarders to Kotlin's Intrinsics: equality that accepts nulls, and null checks that
 * throw naming the expression or parameter.
 */
package zu;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks and equality, under the short names the shrunk code calls.
 */
public final class h_2 {

    public static boolean a(Object first, Object second) {
        // True when both are null; otherwise first.equals(second).
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void l(String propertyName) {
        // Always throws, for a lateinit property read before it was set.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
