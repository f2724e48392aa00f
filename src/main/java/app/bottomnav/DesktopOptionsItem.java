package app.bottomnav;

import fr.lordatix.feature.desktop.bottomnav.DesktopOptionsNavigationEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * An entry of the desktop options.
 */
public final class DesktopOptionsItem {

    /** Item's label string resource id */
    public final int labelRes;

    /** Item's icon drawable resource id */
    public final int iconRes;

    /** Item's navigation event */
    public final DesktopOptionsNavigationEvent navigationEvent;

    /**
     * Constructor.
     *
     * @param labelRes Item's label string resource id
     * @param iconRes Item's icon drawable resource id
     * @param navigationEvent Item's navigation event
     */
    public DesktopOptionsItem(int labelRes, int iconRes, DesktopOptionsNavigationEvent navigationEvent) {
        super();

        // A null navigation event is rejected before any field is set.
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        // Resource ids are stored as given and are not checked here.
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.navigationEvent = navigationEvent;
    }
}
