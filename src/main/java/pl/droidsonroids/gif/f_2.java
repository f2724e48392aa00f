package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Applies GIF resources to image views. The static a loads a raw, drawable or mipmap resource as a
 * GifDrawable, sets it as source or background, and reports success. Nested a_2 runs that for the
 * android src and background attributes from XML and keeps the ids that failed. b_2 reads two
 * styled attributes with their defaults.
 */
public final class f_2 {

    public static final List<String> a = Arrays.asList("raw", "drawable", "mipmap");

    public static boolean a(ImageView imageView, boolean isSource, int resId) {
        Resources resources = imageView.getResources();
        // Every failure returns false instead of throwing: no resources, an unsupported type such
        // as "color", or a load that raises IOException or NotFoundException.
        if (resources == null) {
            return false;
        }
        try {
            if (!a.contains(resources.getResourceTypeName(resId))) {
                return false;
            }
            GifDrawable gifDrawable = new GifDrawable(resources, resId);
            if (isSource) {
                imageView.setImageDrawable(gifDrawable);
            } else {
                imageView.setBackground(gifDrawable);
            }
            return true;
        } catch (IOException | Resources.NotFoundException unused) {
            return false;
        }
    }

    public static final class a_2 extends b_2 {
        public final int c;
        public final int d;

        public a_2(ImageView view, AttributeSet attrs) {
            super(view, attrs);
            // c and d hold the leftover ids for src and background; 0 means absent, unsupported or
            // already applied.
            c = a(view, attrs, true);
            d = a(view, attrs, false);
        }

        public a_2() {
            c = 0;
            d = 0;
        }

        // Returns the resource id when it has a supported type but could not be applied, otherwise 0.
        public static int a(ImageView view, AttributeSet attrs, boolean isSource) {
            int attributeResourceValue = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                    isSource ? "src" : "background", 0);
            // A missing attribute yields the default 0, so this check also skips unset attributes.
            if (attributeResourceValue > 0) {
                String resourceTypeName = view.getResources().getResourceTypeName(attributeResourceValue);
                if (f_2.a.contains(resourceTypeName) && !f_2.a(view, isSource, attributeResourceValue)) {
                    return attributeResourceValue;
                }
            }
            return 0;
        }
    }

    public static class b_2 {
        public final boolean a;
        public final int b;

        public b_2(View view, AttributeSet attrs) {
            TypedArray array = view.getContext().obtainStyledAttributes(attrs, i_2.a, 0, 0);
            a = array.getBoolean(0, false);
            b = array.getInt(1, -1);
            // The typed array must be recycled once both values are read.
            array.recycle();
        }

        public b_2() {
            a = false;
            b = -1;
        }
    }
}
