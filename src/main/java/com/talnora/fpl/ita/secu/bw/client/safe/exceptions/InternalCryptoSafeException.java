package com.talnora.fpl.ita.secu.bw.client.safe.exceptions;

/**
 * A cryptographic failure inside the safe.
 */
public class InternalCryptoSafeException extends SafeException {
    public InternalCryptoSafeException(String message) {
        super(message);
    }
}
