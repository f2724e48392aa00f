package com.talnora.fpl.ita.secu.bw.client.crypto.exceptions;

/**
 * A key used by a caller that may not use it.
 */
public class NotAuthorizedAccessException extends CryptoException {
    public NotAuthorizedAccessException(String message) {
        super(message);
    }
}
