package app.card;

import fr.lordatix.core.auth.AuthContainer;
import util.ParameterChecks;

/**
 * Wraps an auth container; a null container fails at construction rather than when read later.
 */
public final class AuthResult {
    public final AuthContainer authContainer;

    public AuthResult(AuthContainer authContainer) {
        ParameterChecks.checkNotNull(authContainer, "authContainer");
        this.authContainer = authContainer;
    }
}
