/*
 * Receives biometric outcomes: success, a retrieved secret, or failure.
 */
package app.biometric;

public interface BiometricListener {
    void onSuccess();
    void onSecretRetrieved(byte[] secret);
    void onFailure();
}
