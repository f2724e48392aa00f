package app.color;

import android.content.Context;

import fr.lordatix.R;

import resources.ColorProvider;

import kotlin.jvm.internal.Intrinsics;

import compat.ColorResources;

public final class ContextColorProvider implements ColorProvider {
    public final Context context;

    public ContextColorProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final int getColor() {
        Object lock = ColorResources.lock;
        // Always the same colour resource, resolved through the context given at construction.
        return ColorResources.ColorHelper.getColor(this.context, R.color.red);
    }
}
