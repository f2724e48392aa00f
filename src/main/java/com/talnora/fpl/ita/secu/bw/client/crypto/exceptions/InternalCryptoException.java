package com.talnora.fpl.ita.secu.bw.client.crypto.exceptions;

/**
 * An internal failure of a cryptographic operation.
 */
public class InternalCryptoException extends CryptoException {
    public InternalCryptoException(String message) {
        super(message);
    }
}
