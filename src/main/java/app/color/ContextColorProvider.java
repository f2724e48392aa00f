/*
 * Resolves colours through an Android context for code that depends on ColorProvider. getColor
 * always returns the red colour resource, resolved against the stored context.
 */
package app.color;

import android.content.Context;

import fr.lordatix.R;

import resources.ColorProvider;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

public final class ContextColorProvider implements ColorProvider {
    public final Context context;

    public ContextColorProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final int getColor() {
        return ContextCompat.getColor(this.context, R.color.red);
    }
}
