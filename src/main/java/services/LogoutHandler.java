package services;

import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.authenticator.AuthenticationHelper;
import fr.lordatix.core.servicelocator.ServiceLocator;

/**
 * Ends the user's session when a flow logs out: the full logout (remote, then local), then the
 * logged-out home. The service locator makes it.
 */
public class LogoutHandler {

    public void onLogout() {
        ServiceLocator.get(AuthenticationHelper.class).performFullLogout();
        ServiceLocator.get(NavigationHelper.class).startMainActivity(false);
    }
}
