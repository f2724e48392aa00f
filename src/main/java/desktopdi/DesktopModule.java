package desktopdi;

import fr.lordatix.feature.desktop.authenticated.view.AuthenticatedDesktopActivity;

/**
 * Holds the older signed-in home that its component is made for.
 */
public final class DesktopModule {
    public final AuthenticatedDesktopActivity activity;

    public DesktopModule(AuthenticatedDesktopActivity activity) {
        this.activity = activity;
    }
}
