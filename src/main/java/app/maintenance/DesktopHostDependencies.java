package app.maintenance;

import android.app.Activity;
import android.os.Bundle;

import fr.lordatix.feature.desktop.notauthenticated.model.NotAuthenticatedDesktopManager;
import screenmanager.ScreenManagerWrapper;

/**
 * What a host exposes to the not-authenticated desktop: its manager, arguments, navigation and
 * target activity class.
 */
public interface DesktopHostDependencies {
    NotAuthenticatedDesktopManager getDesktopManager();

    Bundle getArguments();

    ScreenManagerWrapper getNavigationDelegate();

    Class<? extends Activity> getTargetActivity();
}
