/*
 * Hands a persisted installation's b value to tokenHolder.d and returns true when its registration
 * status is UNREGISTERED, REGISTERED or REGISTER_ERROR. Other statuses and all exceptions return
 * false.
 */
package app.firebase.internal;

import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.a_2;

public final class TokenRefreshHandler implements InstallationStateHandler {
    public final o5.h_2<String> tokenHolder;

    public TokenRefreshHandler(o5.h_2<String> tokenHolder) {
        this.tokenHolder = tokenHolder;
    }

    @Override // app.firebase.internal.InstallationStateHandler
    public final boolean handleException(Exception e) {
        return false;
    }

    @Override // app.firebase.internal.InstallationStateHandler
    public final boolean handleInstallation(a_2 persistedInstallation) {
        // f() is called once per comparison, up to three times. Any status outside these three
        // leaves tokenHolder untouched.
        if (persistedInstallation.f() == PersistedInstallation.RegistrationStatus.UNREGISTERED
                || persistedInstallation.f() == PersistedInstallation.RegistrationStatus.REGISTERED
                || persistedInstallation.f() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR) {
            this.tokenHolder.d(persistedInstallation.b);
            return true;
        }
        return false;
    }
}
