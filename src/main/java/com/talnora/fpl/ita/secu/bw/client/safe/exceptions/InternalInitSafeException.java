package com.talnora.fpl.ita.secu.bw.client.safe.exceptions;

/**
 * The safe's keys could not be created or loaded.
 */
public class InternalInitSafeException extends SafeException {
    public InternalInitSafeException(String message) {
        super(message);
    }

    public InternalInitSafeException(String message, Throwable cause) {
        super(message, cause);
    }
}
