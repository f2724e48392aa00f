/*
 * Notified when a biometric prompt is shown and when it is dismissed.
 */
package app.biometric;

public interface BiometricSessionListener {

    void onPromptShown();

    void onDismissed();
}
