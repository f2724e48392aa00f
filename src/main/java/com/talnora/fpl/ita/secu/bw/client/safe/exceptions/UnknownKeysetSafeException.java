package com.talnora.fpl.ita.secu.bw.client.safe.exceptions;

/**
 * Select a non existing keyset.
 */
public class UnknownKeysetSafeException extends SafeException {

    public UnknownKeysetSafeException(String message) {
        super(message);
    }
}
