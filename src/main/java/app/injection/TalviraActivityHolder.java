/*
 * Holds a TalviraActivity that setActivity replaces and that rejects null; the field stays null
 * until it is first set.
 */
package app.injection;

import fr.lordatix.feature.talvira.view.TalviraActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TalviraActivityHolder {
    public TalviraActivity activity;

    public final void setActivity(TalviraActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "<set-?>");
        this.activity = activity;
    }
}
