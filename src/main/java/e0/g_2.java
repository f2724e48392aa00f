package e0;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * ResourcesCompat's font lookup, under the short name the shrunk code calls.
 */
public final class g_2 {

    public static Typeface a(int fontRes, Context context) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}
