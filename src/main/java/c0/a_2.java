package c0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat's permission check and colour lookup under the short names the shrunk code
 * calls.
 */
public final class a_2 {

    /** The lock that compat lookups share. */
    public static final Object a = new Object();

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static final class d_2 {

        public static int a(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }
    }
}
