/*
 * Fetches the process-wide Glide instance for the given context once, at construction, and exposes
 * it as glide.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

public final class GlideLibraryWrapper {

    public final Glide glide;

    public GlideLibraryWrapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Glide instance = Glide.get(context);
        // Glide.get returns the shared instance, so every wrapper refers to the same object.
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        this.glide = instance;
    }
}
