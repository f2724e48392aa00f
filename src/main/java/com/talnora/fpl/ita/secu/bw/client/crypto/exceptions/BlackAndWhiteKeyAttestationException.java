/*
 * Subtype of CryptoException whose constructors forward a message and an optional cause; the ones
 * without an AppDependencies argument pass one shared instance instead.
 */
package com.talnora.fpl.ita.secu.bw.client.crypto.exceptions;

import logging.AppDependencies;

public class BlackAndWhiteKeyAttestationException extends CryptoException {
    private static final String NATIVE_CRYPTO_LOGGER_NAME = "NativeCrypto";
    /**
     * Created once when the class initializes and reused by every instance built without a logger
     * argument.
     */
    private static final AppDependencies NativeCryptoLogger = new AppDependencies();

    public BlackAndWhiteKeyAttestationException(AppDependencies appDependencies, String message, Exception exception) {
        super(appDependencies, message, exception);
    }

    public BlackAndWhiteKeyAttestationException(AppDependencies appDependencies, String message) {
        super(appDependencies, message);
    }

    public BlackAndWhiteKeyAttestationException(String message, Exception exception) {
        super(NativeCryptoLogger, message, exception);
    }

    public BlackAndWhiteKeyAttestationException(String message) {
        super(NativeCryptoLogger, message);
    }

}
