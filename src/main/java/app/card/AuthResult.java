/*
 * Holds an AuthContainer as a result object and rejects null at construction through Kotlin's
 * Intrinsics.checkNotNull.
 */
package app.card;

import fr.lordatix.core.auth.AuthContainer;
import kotlin.jvm.internal.Intrinsics;

public final class AuthResult {
    public final AuthContainer authContainer;

    public AuthResult(AuthContainer authContainer) {
        Intrinsics.checkNotNull(authContainer, "authContainer");
        this.authContainer = authContainer;
    }
}
