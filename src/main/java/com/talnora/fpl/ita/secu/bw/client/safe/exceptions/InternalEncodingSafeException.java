package com.talnora.fpl.ita.secu.bw.client.safe.exceptions;

/**
 * Data that the safe could not encode or decode.
 */
public class InternalEncodingSafeException extends SafeException {
    public InternalEncodingSafeException(String message) {
        super(message);
    }
}
