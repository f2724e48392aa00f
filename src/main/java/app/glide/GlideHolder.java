/*
 * Keeps the shared Glide wrapper so that callers can clear the image disk cache through it. The
 * context argument is checked for null but is not stored.
 */
package app.glide;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class GlideHolder {

    public final GlideLibraryWrapper wrapper;

    public GlideHolder(Context context, GlideLibraryWrapper glideLibraryWrapper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(glideLibraryWrapper, "glideLibraryWrapper");

        this.wrapper = glideLibraryWrapper;
    }

    /**
     * Clears Glide's disk cache; it must run off the main thread.
     */
    public void clearDiskCache() {
        wrapper.glide.clearDiskCache();
    }
}
