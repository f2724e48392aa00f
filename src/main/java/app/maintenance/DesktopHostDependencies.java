/*
 * Lists what a host hands to the desktop flow: its desktop manager, an argument bundle, a
 * navigation delegate and the activity class to target.
 */
package app.maintenance;

import android.app.Activity;
import android.os.Bundle;

import fr.lordatix.feature.desktop.notauthenticated.model.NotAuthenticatedDesktopManager;
import crowdfunding2.ScreenManagerHolder;

public interface DesktopHostDependencies {
    NotAuthenticatedDesktopManager getDesktopManager();

    Bundle getArguments();

    ScreenManagerHolder getNavigationDelegate();

    Class<? extends Activity> getTargetActivity();
}
