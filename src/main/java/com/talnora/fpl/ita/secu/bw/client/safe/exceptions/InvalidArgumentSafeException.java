package com.talnora.fpl.ita.secu.bw.client.safe.exceptions;

/**
 * An argument that the safe cannot take.
 */
public class InvalidArgumentSafeException extends SafeException {
    public InvalidArgumentSafeException(String message) {
        super(message);
    }
}
