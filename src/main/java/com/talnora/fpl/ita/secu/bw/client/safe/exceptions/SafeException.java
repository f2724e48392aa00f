/*
 * Root of the safe exception hierarchy: each constructor hands its message, its cause or both
 * straight to BlackWhiteException. Subtypes such as the state, keyset, package and no-internet
 * exceptions rely on these constructors and differ mainly by type.
 */
package com.talnora.fpl.ita.secu.bw.client.safe.exceptions;

import com.talnora.fpl.ita.secu.bw.client.exceptions.BlackWhiteException;

import logging.AppDependencies;

/**
 * Safe exception.
 */
public class SafeException extends BlackWhiteException {

    private static final String NATIVE_SAFE_LOGGER_NAME = "NativeSafe";
    private static final AppDependencies NativeSafeLogger = new AppDependencies();

    public SafeException() {
        super();
    }

    /**
     * Wraps an existing exception as the cause, with no message of its own.
     */
    public SafeException(Exception e) {
        super(e);
    }

    public SafeException(AppDependencies logger, String message) {
        super(message);
    }

    public SafeException(String message, Throwable cause) {
        super(message, cause);
    }

    public SafeException(String message) {
        super(message);
        NativeSafeLogger.getClass();
    }

    /**
     * The message and the wrapped exception both go to the parent, so the exception's cause is the
     * original failure.
     */
    public SafeException(AppDependencies logger, String message, Exception e) {
        super(message, e);
    }
}
