/*
 * Contract for biometric operations: availability, enrollment and key-state checks, authenticating
 * a secret, resetting, and showing a prompt.
 */
package app.biometric;

import androidx.fragment.app.Fragment;

import biometrics.ConfirmBiometricsActivationFragment;

public interface BiometricCallback {
    boolean canAuthenticate();
    boolean hasEnrolledBiometrics();
    boolean isKeyInvalidated();
    void authenticate(Fragment contextFragment, byte[] secret, ConfirmBiometricsActivationFragment trackerFragment);
    void reset();
    void showPrompt(Fragment fragment, BiometricListener callback);
}
