/*
 * Carries the AuthContainer returned when a card replacement starts. Null is rejected with a
 * NullPointerException.
 */
package app.card;

import fr.lordatix.core.auth.AuthContainer;
import kotlin.jvm.internal.Intrinsics;

public final class ReplacementAuthResult {
    public final AuthContainer authContainer;

    public ReplacementAuthResult(AuthContainer authContainer) {
        Intrinsics.checkNotNull(authContainer, "authContainer");
        this.authContainer = authContainer;
    }
}
