package androidx.activity.result;

import com.ta.android.monitoring.MonitorEvent;

import java.util.Map;

/**
 * Unrelated static helpers: hash steps, string building and the layout tag table of the data
 * binding mappers.
 */
public final class d_2 {

    /** One hash step over an int field, whose hash is the value itself. */
    public static int a(int value, int result, int multiplier) {
        return (value + result) * multiplier;
    }

    /** Steps back by step within a cycle of the given length, wrapping below zero. */
    public static int b(int value, int length, int step, int cycle) {
        return (value + length - step) % cycle;
    }

    /** One hash step over a non-null field. */
    public static int c(Object value, int result, int multiplier) {
        return (value.hashCode() + result) * multiplier;
    }

    public static String g(String head, StringBuilder builder, String tail) {
        builder.append(head);
        builder.append(tail);
        return builder.toString();
    }

    /** Appends the last field of a toString and its closing character. */
    public static String h(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String i(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static StringBuilder l(String head) {
        return new StringBuilder(head);
    }

    public static StringBuilder n(String head, Object value, String tail) {
        return new StringBuilder(head).append(value).append(tail);
    }

    /** Records the error's message on the event and marks it failed. */
    public static void r(Throwable error, MonitorEvent event) {
        event.appendMessage(error.getMessage());
        event.fail();
    }

    /** Registers two layouts under their binding tags. */
    public static void q(int firstLayout, Map<String, Integer> layoutIdsByTag, String firstTag, int secondLayout, String secondTag) {
        layoutIdsByTag.put(firstTag, firstLayout);
        layoutIdsByTag.put(secondTag, secondLayout);
    }
}
