package com.talnora.fpl.ita.secu.bw.client.safe.exceptions;

/**
 * Wrapped data whose integrity check failed.
 */
public class FailedIntegritySafeException extends SafeException {
    public FailedIntegritySafeException(String message) {
        super(message);
    }
}
