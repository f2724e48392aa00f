/*
 * Exposes an auth container, a replaceable auth session and the action to run once authorization
 * succeeds.
 */
package app.biometrics;

import fr.lordatix.core.auth.AuthContainer;
import fr.lordatix.core.auth.AuthSession;

public interface AuthHost {

    AuthContainer getAuthContainer();

    AuthSession getAuthSession();

    void setAuthSession(AuthSession authSession);

    Runnable getSuccessAction();
}
