/*
 * Mutable holder for a NotAuthenticatedDesktopActivity that ScreenProvider reads at each get().
 * setActivity rejects null, but the field is null until setActivity is first called.
 */
package desktop;

import fr.lordatix.feature.desktop.notauthenticated.view.NotAuthenticatedDesktopActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityHolder {
    public NotAuthenticatedDesktopActivity activity;

    public final void setActivity(NotAuthenticatedDesktopActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.activity = activity;
    }
}
