package fr.lordatix.core.app;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in for the phone's biometric prompt and fingerprint sensor, which Robolectric lacks (its
 * own prompt shadow answers without the crypto object that the app hands in). The prompt that the
 * app opens waits for a finger: a known finger authenticates, and the prompt hands back the
 * app's crypto object, unlocked, as a phone does; the prompt's negative button cancels it.
 */
@Implements(BiometricPrompt.class)
public class FingerprintSensor {
    private static BiometricPrompt.CryptoObject crypto;
    private static Executor executor;
    private static BiometricPrompt.AuthenticationCallback callback;

    @Implementation
    protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
            BiometricPrompt.AuthenticationCallback callback) {
        FingerprintSensor.crypto = crypto;
        FingerprintSensor.executor = executor;
        FingerprintSensor.callback = callback;
    }

    @Implementation
    protected void authenticate(CancellationSignal cancel, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        authenticate(null, cancel, executor, callback);
    }

    @Resetter
    public static void reset() {
        crypto = null;
        executor = null;
        callback = null;
    }

    /** Whether a prompt waits for a finger. */
    public static boolean prompting() {
        return callback != null;
    }

    /** The enrolled finger on the sensor. */
    public static void touch() {
        BiometricPrompt.AuthenticationCallback waiting = end();
        BiometricPrompt.AuthenticationResult result =
                new BiometricPrompt.AuthenticationResult(crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC);
        executor.execute(() -> waiting.onAuthenticationSucceeded(result));
    }

    /** The prompt's negative button. */
    public static void dismiss() {
        BiometricPrompt.AuthenticationCallback waiting = end();
        executor.execute(() -> waiting.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled"));
    }

    private static BiometricPrompt.AuthenticationCallback end() {
        if (callback == null) {
            throw new IllegalStateException("No biometric prompt is shown");
        }
        BiometricPrompt.AuthenticationCallback waiting = callback;
        callback = null;
        return waiting;
    }
}
