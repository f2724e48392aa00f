/*
 * Supplies a session flag that is true only when onboarding is required, biometrics can be used,
 * and the biometric handler reports its key as invalidated.
 */
package biometric;

import app.session3.SessionFlagProvider;
import app.biometric.BiometricCallback;

import fr.lordatix.core.app.AppState;

import zu.h_2;

public final class BiometricAvailability implements SessionFlagProvider {
    public final AppState applicationState;
    public final BiometricCallback bioHandler;

    public BiometricAvailability(AppState appState, BiometricCallback biometricCallback) {
        h_2.f(appState, "applicationState");
        h_2.f(biometricCallback, "bioHandler");
        this.applicationState = appState;
        this.bioHandler = biometricCallback;
    }

    @Override // app.session3.SessionFlagProvider
    public final Boolean getFlag() {
        // The && chain stops at the first false term, so canUseBiometrics and isKeyInvalidated are
        // not called when onboarding is not required.
        return Boolean.valueOf(this.applicationState.onboardingRequired && app.biometric.BiometricAvailability.canUseBiometrics() && this.bioHandler.isKeyInvalidated());
    }
}
