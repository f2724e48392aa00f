/*
 * Asks a BiometricManager, built from the application instance, whether biometric authentication
 * is possible and logs the outcome. Only a result of 0 returns true.
 */
package app.biometric;

import androidx.biometric.BiometricManager;

import fr.lordatix.core.app.NeoApplication;

import logging.AppLogger;

public final class BiometricAvailability {

    public static boolean canUseBiometrics() {
        NeoApplication application = NeoApplication.AppHelper.getInstance();
        final BiometricManager biometricManager = BiometricManager.from(application);

        // 0: success, 12: no hardware, 1: hardware unavailable, 11: nothing enrolled
        switch (biometricManager.canAuthenticate(255)) {
            case 0:
                AppLogger.logger.info("App can authenticate using biometrics.");
                return true;
            case 12:
                AppLogger.logger.warn("No biometric features available on this device.");
                break;
            case 1:
                AppLogger.logger.warn("Biometric features are currently unavailable.");
                break;
            case 11:
                AppLogger.logger.warn("The user hasn't associated any biometric credentials with their account.");
                break;
        }

        // Codes 12, 1 and 11 end here after a warning; any other code also ends here, with no log
        // line, and gives false.
        return false;
    }
}
