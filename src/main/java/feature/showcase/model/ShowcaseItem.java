/*
 * Immutable data for one showcase entry: icon and label resource ids, the ShowcaseScreen to
 * navigate to, and its tracking parameter. All four fields are final and set once in the
 * constructor.
 */
package feature.showcase.model;

import fr.lordatix.consenttracker.StaticTrackClickParameter;

import fr.lordatix.feature.showcase.ShowcaseScreen;

import zu.h_2;

public final class ShowcaseItem {

    public final int iconRes;
    public final int labelRes;
    public final ShowcaseScreen navEvent;
    public final StaticTrackClickParameter trackParameter;

    public ShowcaseItem(int iconRes, int labelRes, ShowcaseScreen navEvent, StaticTrackClickParameter trackParameter) {
        h_2.f(navEvent, "navEvent");
        h_2.f(trackParameter, "trackParameter");
        this.iconRes = iconRes;
        this.labelRes = labelRes;
        this.navEvent = navEvent;
        this.trackParameter = trackParameter;
    }
}
