/*
 * Wraps an AuthContainer as a command result. The constructor fails with a NullPointerException
 * when it is given null.
 */
package app.card;

import fr.lordatix.core.auth.AuthContainer;
import kotlin.jvm.internal.Intrinsics;

public final class AuthContainerResult {
    public final AuthContainer authContainer;

    public AuthContainerResult(AuthContainer authContainer) {
        Intrinsics.checkNotNull(authContainer, "authContainer");
        this.authContainer = authContainer;
    }
}
