package app.auth.tasks;

import networkoperations.CachedResponseDispatcher;

/**
 * Runs one of two helper calls on the given PIN, chosen by mode, and reports a fixed result code
 * for that mode.
 */
public final class BiometricsToggleTask extends AuthTask {

    /**
     * The PIN passed to the authentication helper.
     */
    public final char[] pin;

    /**
     * The result code of the operation
     */
    public final String resultCode;

    /**
     * Selects the operation: 0 enables biometrics, 1 verifies the tokens.
     */
    public final int mode;

    /**
     * Mode 1 reports VERIFYOK and every other value reports BIOMETRICS_ENABLED. The pin array is
     * kept by reference, not copied.
     */
    public BiometricsToggleTask(char[] pin, CachedResponseDispatcher callback, int mode) {
        super(callback);
        this.mode = mode;
        switch (mode) {
            default:
                this.pin = pin;
                resultCode = "BIOMETRICS_ENABLED";
                break;
            case 1:
                this.pin = pin;
                resultCode = "VERIFYOK";
        }
    }

    @Override
    public final void performRequest() throws Exception {
        // Only 0 enables biometrics; every other value, not just 1, verifies tokens.
        switch (mode) {
            case 0: {
                AuthTask.getAuthHelper().enableBiometrics(pin);
                break;
            } default: {
                AuthTask.getAuthHelper().verifyTokens(pin);
                break;
            }
        }

    }

    /**
     * @return the result code
     */
    @Override
    public final String getResultCode() {
        return this.resultCode;
    }
}
