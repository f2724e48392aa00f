package fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads a font resource (res/font) as a Typeface.
 */
public final class FontLoader {

    private FontLoader() {
    }

    public static Typeface load(int fontRes, Context context) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}
