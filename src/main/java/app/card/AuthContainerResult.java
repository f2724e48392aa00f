package app.card;

import fr.lordatix.core.auth.AuthContainer;
import util.ParameterChecks;

/**
 * Wraps the auth container returned when a PIN change starts; null is rejected.
 */
public final class AuthContainerResult {
    public final AuthContainer authContainer;

    public AuthContainerResult(AuthContainer authContainer) {
        ParameterChecks.checkNotNull(authContainer, "authContainer");
        this.authContainer = authContainer;
    }
}
