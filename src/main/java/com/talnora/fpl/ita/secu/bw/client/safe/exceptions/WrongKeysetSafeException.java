package com.talnora.fpl.ita.secu.bw.client.safe.exceptions;

/**
 * Data wrapped under another keyset than the safe's.
 */
public class WrongKeysetSafeException extends SafeException {
    public WrongKeysetSafeException(String message) {
        super(message);
    }
}
