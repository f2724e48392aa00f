/*
 * Common parent of the crypto exceptions in this package, under BlackWhiteException. Its
 * constructors take nothing, a cause, a message, or a message and cause, and the message forms
 * also accept an AppDependencies logger.
 */
package com.talnora.fpl.ita.secu.bw.client.crypto.exceptions;

import com.talnora.fpl.ita.secu.bw.client.exceptions.BlackWhiteException;

import logging.AppDependencies;

public class CryptoException extends BlackWhiteException {
    private static final String NATIVE_CRYPTO_LOGGER_NAME = "NativeCrypto";
    private static final AppDependencies NativeCryptoLogger = new AppDependencies();

    public CryptoException() {
    }

    public CryptoException(Exception cause) {
        super(cause);
    }

    public CryptoException(AppDependencies logger, String message) {
        super(message);
    }

    public CryptoException(String message) {
        super(message);
    }

    public CryptoException(AppDependencies logger, String message, Exception cause) {
        super(message, cause);
    }
}
