/*
 * Safe error for an internal failure, built with a message and, when one exists, the underlying
 * throwable kept as its cause.
 */
package com.talnora.fpl.ita.secu.bw.client.safe.exceptions;

/**
 * An internal failure of the safe.
 */
public class InternalErrorSafeException extends SafeException {
    public InternalErrorSafeException(String message) {
        super(message);
    }

    public InternalErrorSafeException(String message, Throwable cause) {
        super(message, cause);
    }
}
