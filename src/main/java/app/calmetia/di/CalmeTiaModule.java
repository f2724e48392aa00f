/*
 * bindActivity only rejects a null activity and stores nothing.
 */
package app.calmetia.di;

import fr.lordatix.feature.minorsonboarding.CalmeTiaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CalmeTiaModule {
    public final void bindActivity(CalmeTiaActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
    }
}
