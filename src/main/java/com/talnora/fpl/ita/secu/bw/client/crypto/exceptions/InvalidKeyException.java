package com.talnora.fpl.ita.secu.bw.client.crypto.exceptions;

/**
 * A key that cannot serve the operation asked.
 */
public class InvalidKeyException extends CryptoException {
    public InvalidKeyException(String message) {
        super(message);
    }
}
