package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ta.android.monitoring.MonitorEvent;

import java.util.Arrays;

import zu.h_2;

/**
 * Unrelated static helpers: hash and string building steps, format calls, argument bundles and
 * fragment transactions.
 */
public final class q_2 {

    /**
     * One step of a data class hash: the value's hash is added to the running result, then the
     * sum is scaled.
     */
    public static int d(Object value, int result, int multiplier) {
        return (value.hashCode() + result) * multiplier;
    }

    public static FragmentTransaction f(FragmentManager checked, FragmentManager manager) {
        checked.getClass();
        return manager.beginTransaction();
    }

    public static String h(String head, int value, String tail) {
        return head + value + tail;
    }

    public static String i(String head, Object value) {
        return head + value;
    }

    public static String j(String head, Object value, String tail) {
        return head + value + tail;
    }

    public static String l(String head, Object tail) {
        return head + tail;
    }

    /**
     * Appends the last field of a toString and its closing character.
     */
    public static String m(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /**
     * String.format over the first count arguments; the result is checked as a Kotlin platform
     * expression.
     */
    public static String n(Object[] args, int count, String format, String expression) {
        String result = String.format(format, Arrays.copyOf(args, count));
        h_2.e(result, expression);
        return result;
    }

    /** Records the failure message on the event and marks it failed. */
    public static void r(String message, MonitorEvent event) {
        event.appendMessage(message);
        event.fail();
    }

    /**
     * The first step of reading navigation arguments: the bundle reads with the arguments
     * class's loader, and the result says whether it holds the key.
     */
    public static boolean s(Bundle bundle, String paramName, Class argsClass, String key) {
        h_2.f(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
